package activity;

import android.app.Activity;

import app.callbacks.EventCallback;

import java.util.ArrayList;

/**
 * Replaces AndroidX's OnBackPressedDispatcher: the latest callback takes Back; with none, the
 * activity goes back as it would by default.
 */
public class BackDispatcher {
    private final Activity activity;
    private final ArrayList<EventCallback> callbacks = new ArrayList<>();

    public BackDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void addCallback(EventCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            activity.finishAfterTransition();
        } else {
            callbacks.get(callbacks.size() - 1).onEvent();
        }
    }
}
