package androidx.recyclerview.widget;

/**
 * Replaces AndroidX's LinearLayoutManager: the orientation of a RecyclerView's rows.
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
