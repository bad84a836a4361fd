package theme;

import android.content.Context;

import com.torvonix.calendar.R;

public final class ThemeColors {
    /**
     * Index 1 is the status bar's colour; any other, as 3, the toolbar's.
     */
    public static int getColor(int index, Context context) {
        return context.getColor(index == 1 ? R.color.theme_dark : R.color.theme_primary);
    }

    /**
     * Same result as getColor for every index, 1 included.
     */
    public static int getThemeColor(int index, Context context) {
        return getColor(index, context);
    }
}
