package launch;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.EventCallback;

/**
 * Opens a screen when an ad is done, and closes the current one if asked to.
 */
public class ActivityLauncher implements EventCallback {
    public final Activity activity;
    public final Intent intent;
    public final boolean finish;

    public ActivityLauncher(Activity activity, Intent intent, boolean finish) {
        this.activity = activity;
        this.intent = intent;
        this.finish = finish;
    }

    @Override
    public void onEvent() {
        activity.startActivity(intent);
        // With finish set, the current screen leaves the back stack, so back from the new screen
        // skips it.
        if (finish) {
            activity.finish();
        }
    }
}
