package result;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

/**
 * Replaces AndroidX's ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers
 * that one key put on it.
 */
public class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<ResultObserver> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
