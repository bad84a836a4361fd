package adload;

import ads.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

import app.callbacks.EventCallback;

import banner.AdError;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad network is reachable here, so every load
 * answers that there was no fill. An ad handed in by other means closes as soon as it is shown.
 */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallback callback) {
        callback.onAdFailedToLoad(new AdError("No fill for " + adUnitId));
    }

    public void show(Activity activity, EventCallback onDismissed) {
        onDismissed.onEvent();
    }
}
