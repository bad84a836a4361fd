package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Replaces AndroidX's LifecycleRegistry: holds the current state (c) and tells its observers of
 * each step up or down.
 */
public class LifecycleRegistry {
    public n_2 c = n_2.INITIALIZED;
    private final s_2 owner;
    private final ArrayList<d_2> observers = new ArrayList<>();

    public LifecycleRegistry(s_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer and brings it up to the current state. */
    public void a(d_2 observer) {
        observers.add(observer);
        for (int i = n_2.CREATED.ordinal(); i <= c.ordinal(); i++) {
            step(observer, n_2.values()[i], true);
        }
    }

    /** Moves to the state one step at a time. */
    public void moveTo(n_2 state) {
        while (c != state) {
            boolean up = c.compareTo(state) < 0;
            n_2 next = n_2.values()[c.ordinal() + (up ? 1 : -1)];
            for (d_2 observer : new ArrayList<>(observers)) {
                step(observer, up ? next : c, up);
            }
            c = next;
        }
    }

    private void step(d_2 observer, n_2 state, boolean up) {
        if (state == n_2.CREATED) {
            if (up) observer.a(owner); else observer.j(owner);
        } else if (state == n_2.STARTED) {
            if (up) observer.h(owner); else observer.e(owner);
        } else if (state == n_2.RESUMED) {
            if (up) observer.b(owner); else observer.c(owner);
        }
    }
}
