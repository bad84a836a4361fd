/*
 * Callback interface with one no-argument method, onEvent, returning nothing.
 */
package app.callbacks;

public interface EventCallback {
    void onEvent();
}
