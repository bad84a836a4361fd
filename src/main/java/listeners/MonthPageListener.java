package listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torvonix.calendar.ui.MonthImageFullscreen;

/**
 * Shows the selected month's title; "Previous" is hidden on the first month, "Next" on the last.
 */
public class MonthPageListener implements ViewPager.OnPageChangeListener {
    public final MonthImageFullscreen activity;

    public MonthPageListener(MonthImageFullscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // titles needs an entry for every page, or this throws ArrayIndexOutOfBoundsException.
        activity.titleView.setText(activity.titles[position]);
        activity.toolbar.setTitle(activity.titles[position]);
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift
        // between months.
        activity.previousButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        activity.nextButton.setVisibility(position == activity.imageResIds.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
