package listeners;

import android.app.Activity;

import mobileads.AdsSettingsManager;

/**
 * Starts the ads away from the main thread.
 */
public class BackgroundTask implements Runnable {
    public final Activity activity;

    public BackgroundTask(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on whatever thread runs this task; the home screen starts a new Thread for it.
        AdsSettingsManager.getInstance().initialize(activity, null);
    }
}
