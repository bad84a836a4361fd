package androidx.lifecycle;

/**
 * Replaces AndroidX's DefaultLifecycleObserver: told of each step of the owner's lifecycle.
 */
public interface DefaultLifecycleObserver {
    /**
     * All six must be written here, whereas AndroidX gives them empty defaults.
     */
    void onCreate(LifecycleOwner owner);
    void onStart(LifecycleOwner owner);
    void onResume(LifecycleOwner owner);
    void onPause(LifecycleOwner owner);
    void onStop(LifecycleOwner owner);
    void onDestroy(LifecycleOwner owner);
}
