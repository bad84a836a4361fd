package androidx.lifecycle;

/**
 * Replaces AndroidX's ProcessLifecycleOwner: the app's lifecycle (registry), STARTED while any of
 * its activities is started. The app's activities (appcompat.CompatActivity) report their starts and
 * stops.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public static ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    public ProcessLifecycleOwner() {
        registry.moveTo(Lifecycle.State.CREATED);
    }

    public void activityStarted() {
        if (started++ == 0) registry.moveTo(Lifecycle.State.STARTED);
    }

    public void activityStopped() {
        // The state drops at once here, whereas AndroidX waits 700 ms.
        if (--started == 0) registry.moveTo(Lifecycle.State.CREATED);
    }
}
