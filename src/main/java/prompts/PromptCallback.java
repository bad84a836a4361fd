package prompts;

import app.callbacks.EventCallback;

/**
 * Told when the month pictures' review flow is done: nothing follows it.
 */
public class PromptCallback implements EventCallback {
    public PromptCallback(int kind) {
    }

    /**
     * The month pictures stay shown once the review ends.
     */
    @Override
    public void onEvent() {
    }
}
