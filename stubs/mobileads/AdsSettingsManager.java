package mobileads;

import android.content.Context;

import app.callbacks.EventCallback;

/**
 * Stand-in for Google Mobile Ads' MobileAds: no ad network is reachable here; initializing marks
 * the SDK started and tells the listener.
 */
public class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();
    public boolean initialized;

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, EventCallback listener) {
        initialized = true;
        if (listener != null) {
            // Told at once, where MobileAds calls back after initializing.
            listener.onEvent();
        }
    }
}
