package appopen;

import app.callbacks.EventCallback;

/**
 * Told when the ads are ready; the app-open ad is loaded when the splash starts it.
 */
public class AppOpenAdListener implements EventCallback {
    /**
     * Loading waits for the splash, so being ready needs no action here.
     */
    @Override
    public void onEvent() {
    }
}
