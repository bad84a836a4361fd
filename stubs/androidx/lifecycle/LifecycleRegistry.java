package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Replaces AndroidX's LifecycleRegistry: holds the current state and tells its observers of each
 * step up or down.
 */
public class LifecycleRegistry {
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer and brings it up to the current state. */
    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
        for (int i = Lifecycle.State.CREATED.ordinal(); i <= currentState.ordinal(); i++) {
            step(observer, Lifecycle.State.values()[i], true);
        }
    }

    /** Moves to the state one step at a time. */
    public void moveTo(Lifecycle.State state) {
        while (currentState != state) {
            boolean up = currentState.compareTo(state) < 0;
            Lifecycle.State next = Lifecycle.State.values()[currentState.ordinal() + (up ? 1 : -1)];
            // Observers hear steps down in the order they were added, whereas AndroidX tells them
            // in reverse order.
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                step(observer, up ? next : currentState, up);
            }
            currentState = next;
        }
    }

    private void step(DefaultLifecycleObserver observer, Lifecycle.State state, boolean up) {
        if (state == Lifecycle.State.CREATED) {
            if (up) observer.onCreate(owner); else observer.onDestroy(owner);
        } else if (state == Lifecycle.State.STARTED) {
            if (up) observer.onStart(owner); else observer.onStop(owner);
        } else if (state == Lifecycle.State.RESUMED) {
            if (up) observer.onResume(owner); else observer.onPause(owner);
        }
    }
}
