package systembars;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Replaces AndroidX's EdgeToEdge: lets the window draw the system bar backgrounds, whose colours
 * the screens set.
 */
public final class EdgeToEdgeHelper {
    public static void enable(Activity activity, BarStyle style) {
        // Ignores the style and doesn't draw content behind the bars.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
