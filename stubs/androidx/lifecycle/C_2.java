package androidx.lifecycle;

/**
 * Replaces AndroidX's ProcessLifecycleOwner: the app's lifecycle (m), STARTED while any of its
 * activities is started. The app's activities (appcompat.CompatActivity) report their starts and
 * stops.
 */
public class C_2 implements s_2 {
    public static C_2 p = new C_2();
    public final LifecycleRegistry m = new LifecycleRegistry(this);
    private int started;

    public C_2() {
        m.moveTo(n_2.CREATED);
    }

    public void activityStarted() {
        if (started++ == 0) m.moveTo(n_2.STARTED);
    }

    public void activityStopped() {
        if (--started == 0) m.moveTo(n_2.CREATED);
    }
}
