package handlers;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.Toolbar;

import app.callbacks.EventCallback;

import com.torvonix.calendar.MyApplication;
import com.torvonix.calendar.ui.SplashActivity;

import consent.ConsentManager;

import mobileads.AdsSettingsManager;

/**
 * 6: consent gathering on the splash has ended: the ads and the app-open ad start, once, when
 * consent allows. 5: the privacy page's menu item opens the privacy options, and the menu is
 * made again when they close.
 */
public class ActivityEventHandler implements EventCallback, Toolbar.OnMenuItemClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityEventHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        if (kind == 6) {
            SplashActivity splash = (SplashActivity) activity;
            // getAndSet starts the ads once, even if gathering ends more than once; without
            // consent the flag stays unset, so a later end can still start them.
            if (splash.consentInformation.consentInfo.canRequestAds() && !splash.adInitStarted.getAndSet(true)) {
                AdsSettingsManager.getInstance().initialize(splash, null);
                ((MyApplication) splash.getApplication()).adHelper.start(splash);
            }
        } else {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes itself as the callback, so closing the form comes back to onEvent and the menu is
        // built again.
        ConsentManager.getInstance(activity).showPrivacyOptionsForm(activity, this);
        return true;
    }
}
