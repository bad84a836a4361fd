package consent;

import android.app.Activity;
import android.content.Context;

import app.callbacks.EventCallback;

import mobileads.AdsSettingsManager;

/**
 * Stand-in for Google's User Messaging Platform: no consent service is reachable here, so no
 * form is ever shown and listeners are told at once. The status stays "not required" unless a
 * test sets it.
 */
public class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    public final ConsentInfo consentInfo = new ConsentInfo();

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public static ConsentManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Starts the ads; the listener is told when they are ready. */
    public void initialize(Context context, EventCallback listener) {
        AdsSettingsManager.getInstance().initialize(context, listener);
    }

    public void gatherConsent(Activity activity, EventCallback listener) {
        listener.onEvent();
    }

    public void showPrivacyOptionsForm(Activity activity, EventCallback listener) {
        listener.onEvent();
    }

    /** The consent state: status 0 unknown, 1 not required, 2 required, 3 obtained. */
    public static class ConsentInfo {
        public int status = 1;

        /** Whether ads may be requested. */
        public boolean canRequestAds() {
            return status == 1 || status == 3;
        }

        public int getConsentStatus() {
            return status;
        }
    }
}
