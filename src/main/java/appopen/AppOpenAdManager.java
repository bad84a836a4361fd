package appopen;

import adload.AdLoadCallback;
import adload.AppOpenAd;

import ads.AdLoadRequest;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.callbacks.EventCallback;

import banner.AdError;

import com.torvonix.calendar.R;

import request.AdRequestBuilder;

import util.AppUtils;

/**
 * The app-open ad: loaded once the ads may start, shown when the app comes back to the
 * foreground.
 */
public class AppOpenAdManager {
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(Application application) {
        this.application = application;
    }

    /**
     * Starts loading an ad unless one is loaded or loading.
     */
    public void start(Activity activity) {
        // Without this check, each call would start another request while one is pending or an ad
        // is waiting.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        // Set before the load call, so a call that comes before either callback returns early
        // above.
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.admob_app_open),
                new AdLoadRequest(new AdRequestBuilder(11)), new AdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        isLoadingAd = false;
                        // Kept until showAd takes it; until then start returns at once.
                        appOpenAd = (AppOpenAd) ad;
                    }

                    @Override
                    public void onAdFailedToLoad(AdError loadAdError) {
                        // Clearing the flag lets the next start, or the next showAd with no ad,
                        // try again.
                        isLoadingAd = false;
                        Log.i("AppOpenAdManager", loadAdError.message);
                    }
                });
    }

    /**
     * Shows the loaded ad over the activity and then runs the callback; with none loaded, runs the
     * callback and loads one. Right after share, rate or more apps it skips the ad once.
     */
    public void showAd(Activity activity, EventCallback callback) {
        // A one-shot skip: the flag is set back, so only this return goes without an ad.
        if (!AppUtils.resumeAdEnabled) {
            AppUtils.resumeAdEnabled = true;
            callback.onEvent();
            return;
        }
        // A call while the ad is up neither shows another ad nor runs the callback.
        if (isShowingAd) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            callback.onEvent();
            start(activity);
            return;
        }
        // Cleared before showing, so each loaded ad is shown at most once.
        appOpenAd = null;
        isShowingAd = true;
        ad.show(activity, () -> {
            isShowingAd = false;
            callback.onEvent();
            // The next ad is requested as soon as this one closes, so one can be ready for the
            // next return.
            start(activity);
        });
    }
}
