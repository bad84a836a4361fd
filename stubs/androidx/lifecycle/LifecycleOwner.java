package androidx.lifecycle;

/**
 * Replaces AndroidX's LifecycleOwner: whatever has a lifecycle.
 */
public interface LifecycleOwner {
}
