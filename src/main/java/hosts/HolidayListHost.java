package hosts;

import android.app.Activity;

/**
 * Hands the holiday list's screen to its touch listener.
 */
public class HolidayListHost {
    public final Activity activity;

    /**
     * Only keeps the activity; it adds no behaviour of its own.
     */
    public HolidayListHost(Activity activity) {
        this.activity = activity;
    }
}
