package listeners;

import android.app.Activity;

import app.callbacks.EventCallback;

/**
 * Back, or up, on a holiday screen closes it.
 */
public class BackPressedCallback implements EventCallback {
    public final Activity activity;

    public BackPressedCallback(int screen, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        // Only this screen closes; the one below it shows again.
        activity.finish();
    }
}
