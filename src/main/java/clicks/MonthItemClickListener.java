/*
 * Turns a tap on a month cell into the holiday list screen for that month.
 */
package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvonix.calendar.ui.HolidayListActivity;

/**
 * A tap on the month grid opens that month's holidays.
 */
public class MonthItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;

    public MonthItemClickListener(Activity activity, int screen) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell's zero-based position goes in the "position" extra, so the third cell, March,
        // sends 2.
        activity.startActivity(new Intent(activity, HolidayListActivity.class).putExtra("position", position));
    }
}
