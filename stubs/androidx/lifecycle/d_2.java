package androidx.lifecycle;

/**
 * Replaces AndroidX's DefaultLifecycleObserver: a on create, h on start, b on resume, c on pause,
 * e on stop, j on destroy.
 */
public interface d_2 {
    void a(s_2 owner);
    void b(s_2 owner);
    void c(s_2 owner);
    void e(s_2 owner);
    void h(s_2 owner);
    void j(s_2 owner);
}
