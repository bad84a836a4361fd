package interstitial;

import adload.InterstitialAd;

import ads.AdLoadRequest;

import android.app.Activity;

import app.callbacks.EventCallback;
import app.callbacks.InterstitialLoadCallback;

import com.torvonix.calendar.R;

import request.AdRequestBuilder;

/**
 * The interstitial ad shown before a screen opens: one loaded ad, shared by every instance.
 */
public class InterstitialAds {
    /**
     * Static, so an ad loaded from one screen can be shown on another.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Starts loading an ad when none is waiting.
     */
    public InterstitialAds(Activity activity) {
        // No new request while an ad is waiting to be shown.
        if (interstitialAd == null) {
            InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial),
                    new AdLoadRequest(new AdRequestBuilder(11)), new InterstitialLoadCallback(this));
        }
    }

    /**
     * Shows the loaded ad and runs the callback when it closes; with none loaded, runs it at once.
     * The last argument is not used.
     */
    public void show(Activity activity, EventCallback callback, int requestCode) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            callback.onEvent();
            return;
        }
        // Cleared before showing, so each loaded ad is shown once; the next load starts with the
        // next instance.
        interstitialAd = null;
        ad.show(activity, callback);
    }
}
