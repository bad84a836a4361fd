package listeners;

import android.app.Activity;

import app.callbacks.EventCallback;

/**
 * Back on the home screen (2) closes the app; on the month screens (3, 4) it closes the screen.
 */
public class BackPressHandler implements EventCallback {
    public final int screen;
    public final Activity activity;

    public BackPressHandler(int screen, Activity activity) {
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        if (screen == 2) {
            // finishAffinity closes every screen of the task under home as well, so the app exits
            // instead of going back.
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }
}
