/*
 * Load callback that keeps the latest interstitial in the static InterstitialAds.interstitialAd,
 * shared by every InterstitialAds instance, and clears it with a logged message when loading
 * fails.
 */
package app.callbacks;

import adload.AdLoadCallback;
import adload.InterstitialAd;
import interstitial.InterstitialAds;

import android.util.Log;

import banner.AdError;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final InterstitialAds interstitialAds;

    public InterstitialLoadCallback(InterstitialAds interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        Log.i("InterstitialAdsVVV", loadAdError.message);
        InterstitialAds.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
        InterstitialAds.interstitialAd = (InterstitialAd) obj;
    }
}
