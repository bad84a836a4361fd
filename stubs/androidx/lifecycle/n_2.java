package androidx.lifecycle;

/**
 * Replaces AndroidX's Lifecycle.State: the states a lifecycle passes through, in order.
 */
public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
