package actions;

import app.callbacks.EventCallback;

/**
 * Told when the app-open ad is done: the user is back on the screen under it.
 */
public class AdRequestAction implements EventCallback {
    /**
     * Nothing follows the ad here; the screen under it is already showing.
     */
    public AdRequestAction(int kind) {
    }

    @Override
    public void onEvent() {
    }
}
