/*
 * Robolectric tests of the privacy screen and of two supporting pieces: the subscription store's
 * HYDRATE mode and the ad binder proxy. The privacy test opens the screen under different consent
 * statuses and checks that the policy page loads and that the claim-free-ads menu item follows
 * consent. The store test fills a SubscriptionStore in NORMAL mode, then replaces its contents in
 * HYDRATE mode and checks which new subscriptions take the stored details.
 */
package com.torvonix.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.widget.Toolbar;

import app.ads.AdBinder;
import app.ads.AdBinderProxy;
import app.subscriptions.Subscription;
import app.subscriptions.SubscriptionStore;
import app.subscriptions.SubscriptionStoreFactory;
import app.subscriptions.SubscriptionType;

import com.torvonix.calendar.ui.PrivacyActivity;

import consent.ConsentManager;
import listeners.PolicyWebClient;
import preferences.PreferencesService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class PrivacyAndSubscriptionsTest extends ScreenBase {
    @Test
    public void privacyPageLoadsThePolicyAndItsMenuItemFollowsConsent() {
        PrivacyActivity page = open(PrivacyActivity.class, null);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The page loads the policy document through a PolicyWebClient.
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getWebViewClient() instanceof PolicyWebClient);
        // With the consent status left at 1 by ScreenBase's reset, the menu item starts hidden.
        assertFalse(toolbar.getMenu().findItem(R.id.claim_free_ads).isVisible());

        // Status 3 before opening shows the item; setting 1 and choosing the item hides it once
        // the main looper has run.
        ConsentManager.getInstance().consentInfo.status = 3;
        page = open(PrivacyActivity.class, null);
        toolbar = page.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.claim_free_ads).isVisible());
        ConsentManager.getInstance().consentInfo.status = 1;
        toolbar.getMenu().performIdentifierAction(R.id.claim_free_ads, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toolbar.getMenu().findItem(R.id.claim_free_ads).isVisible());
        clickUpArrow(toolbar);
        assertTrue(page.isFinishing());
    }

    @Test
    public void hydrateGivesOnlyTheFirstPushSubscriptionItsStoredDetails() {
        // The NORMAL pass stores a and b with their stored values.
        SubscriptionStore store = new SubscriptionStore(new PreferencesService());
        store.replaceAll(new ArrayList<>(Arrays.asList(subscription("a", SubscriptionType.PUSH, "stored a"),
                subscription("b", SubscriptionType.PUSH, "stored b"))), "NORMAL");
        Subscription email = subscription("e", SubscriptionType.EMAIL, "own e");
        Subscription first = subscription("a", SubscriptionType.PUSH, "own a");
        Subscription second = subscription("b", SubscriptionType.PUSH, "own b");
        // In HYDRATE mode the store copies all five stored fields onto the first push subscription
        // only, here a; b and the email keep their own values, and the store then holds the new
        // objects.
        store.replaceAll(new ArrayList<>(Arrays.asList(email, first, second)), "HYDRATE");
        for (String value : new String[] {first.getSdk(), first.getDeviceOS(), first.getCarrier(), first.getAppVersion(), first.getStatus()}) {
            assertEquals("stored a", value);
        }
        assertEquals("own b", second.getSdk());
        assertEquals("own e", email.getSdk());
        assertSame(first, store.get("a"));

        // A first push subscription whose id the store doesn't hold keeps its own values, and the
        // replace drops a.
        Subscription unknown = subscription("c", SubscriptionType.PUSH, "own c");
        store.replaceAll(new ArrayList<>(Arrays.asList(unknown)), "HYDRATE");
        assertEquals("own c", unknown.getSdk());
        assertNull(store.get("a"));
    }

    /**
     * Builds a fresh subscription, which the factory hands out without an id, and sets all five
     * fields to one value so any copied field stands out.
     */
    private static Subscription subscription(String id, SubscriptionType type, String value) {
        Subscription subscription = SubscriptionStoreFactory.INSTANCE.invoke();
        assertNull(subscription.getId());
        subscription.setId(id);
        subscription.setType(type);
        subscription.setSdk(value);
        subscription.setDeviceOS(value);
        subscription.setCarrier(value);
        subscription.setAppVersion(value);
        subscription.setStatus(value);
        return subscription;
    }

    @Test
    public void adBinderProxyIsAnAdBinderOverItsRemoteBinder() {
        Binder remote = new Binder();
        AdBinder proxy = new AdBinderProxy(remote, "ads.IAdService", 1);
        // The proxy answers asBinder with the very binder it wraps.
        assertSame(remote, proxy.asBinder());
    }
}
