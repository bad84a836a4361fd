package adload;

import banner.AdError;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback: told when a full-screen ad loads or fails to.
 */
public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError loadAdError);
}
