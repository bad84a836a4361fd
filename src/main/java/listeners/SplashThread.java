package listeners;

import android.content.Intent;

import com.torvonix.calendar.ui.MainActivity;
import com.torvonix.calendar.ui.SplashActivity;

/**
 * Shows the splash for its time, then opens the home screen and closes the splash.
 */
public class SplashThread extends Thread {
    /**
     * Milliseconds: 2000 gives a two-second splash.
     */
    public static final long SPLASH_TIME = 2000;
    public final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_TIME);
        } catch (InterruptedException e) {
            // The home screen opens all the same.
        }
        // Hands the switch to the UI thread; the splash is finished so back from home does not
        // return to it.
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
