package androidx.lifecycle;

/**
 * Replaces AndroidX's Lifecycle; only its State is used here.
 */
public abstract class Lifecycle {
    /** The states a lifecycle passes through, in order. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
