package actions;

import android.content.Intent;

import app.callbacks.EventCallback;

import com.torvonix.calendar.ui.CalendarMonthListActivity;
import com.torvonix.calendar.ui.MainActivity;

/**
 * Opens the holiday months when the home screen's second button's ad is done.
 */
public class SecondButtonCallback implements EventCallback {
    public final MainActivity activity;

    public SecondButtonCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        // The home screen is not finished here, so back from the holiday months returns to it.
        activity.startActivity(new Intent(activity, CalendarMonthListActivity.class));
    }
}
