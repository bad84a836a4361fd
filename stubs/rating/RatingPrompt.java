package rating;

import android.app.Activity;

import app.callbacks.EventCallback;

/**
 * Stand-in for Play's in-app review: no store is reachable here, so the flow completes without a
 * form and tells its callback.
 */
public class RatingPrompt {
    public RatingPrompt(Activity activity) {
    }

    public void show(EventCallback callback) {
        callback.onEvent();
    }
}
