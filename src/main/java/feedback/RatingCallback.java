package feedback;

import app.callbacks.EventCallback;

/**
 * Told when the home screen's review flow is done: nothing follows it.
 */
public class RatingCallback implements EventCallback {
    public RatingCallback(int kind) {
    }

    /**
     * The home screen stays as it was once the review ends.
     */
    @Override
    public void onEvent() {
    }
}
