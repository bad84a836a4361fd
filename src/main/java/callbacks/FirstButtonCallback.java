package callbacks;

import android.content.Intent;

import app.callbacks.EventCallback;

import com.torvonix.calendar.ui.MainActivity;
import com.torvonix.calendar.ui.MonthListActivity;

/**
 * Opens the month pictures when the home screen's first button's ad is done.
 */
public class FirstButtonCallback implements EventCallback {
    public final MainActivity activity;

    public FirstButtonCallback(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        // The home screen stays open underneath, so back from the month pictures returns to it.
        activity.startActivity(new Intent(activity, MonthListActivity.class));
    }
}
