/*
 * Moves the month pager by one page per button press.
 */
package listeners;

import android.view.View;

import com.torvonix.calendar.ui.MonthImageFullscreen;

/**
 * "Previous" (0) and "Next" (1): one month back or on.
 */
public class MonthButtonListener implements View.OnClickListener {
    public final MonthImageFullscreen activity;
    public final int direction;

    public MonthButtonListener(MonthImageFullscreen activity, int direction) {
        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
        // Direction 0 steps back and any other value steps on; ViewPager clamps the target, so
        // Previous on page 0 stays on 0.
        activity.imagePager.setCurrentItem(activity.imagePager.getCurrentItem() + (direction == 0 ? -1 : 1));
    }
}
