/*
 * Robolectric tests of the app's start and its home screen: the application's service setup, the
 * splash screen's consent-gated ad start and hand-off to home, the date and banner, the
 * notification permission flow, the one-time rating prompt, the buttons that leave the screen, and
 * the app-open ad shown on return. Each test drives a real activity through ScreenBase.open and
 * reads what it started, toasted or showed from Robolectric's shadows. Tests change shared static
 * state such as consent status, AppUtils.resumeAdEnabled and the ad helper, which ScreenBase
 * resets after each test.
 */
package com.torvonix.calendar;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adload.AppOpenAd;
import ads.BannerView;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.torvonix.calendar.ui.CalendarMonthListActivity;
import com.torvonix.calendar.ui.MainActivity;
import com.torvonix.calendar.ui.MonthListActivity;
import com.torvonix.calendar.ui.PrivacyActivity;
import com.torvonix.calendar.ui.SplashActivity;

import consent.ConsentManager;
import handlers.ActivityEventHandler;
import mobileads.AdsSettingsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sdk.SdkProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.AppUtils;

public class HomeTest extends ScreenBase {
    /**
     * The application Robolectric built for this test, already through its onCreate; the tests
     * read and change state it holds.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Its connectivity service, whose shadow lets tests remove and restore the active network.
     */
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * The store listing that the share text and the rate button are expected to point at.
     */
    private final String storeLink = "https://play.google.com/store/apps/details?id=com.torvonix.calendar";

    @Test
    public void appStartsItsServices() {
        // Needs no activity: the application's own start has already set the SDK's app id,
        // initialized the ads settings and made the ad helper.
        assertEquals("YOUR_APP_ID", SdkProvider.INSTANCE.get().appId);
        assertTrue(AdsSettingsManager.getInstance().initialized);
        assertNotNull(app.adHelper);
    }

    @Test
    public void splashStartsAdsOnceConsentAllowsThenOpensHome() throws InterruptedException {
        // With consent status 2 the splash must open without starting ads.
        ConsentManager.getInstance().consentInfo.status = 2;
        SplashActivity splash = open(SplashActivity.class, null);
        assertFalse(splash.adInitStarted.get());
        AdsSettingsManager ads = AdsSettingsManager.getInstance();
        // Cleared so the next assertion shows an initialization caused by the event, not one left
        // from before.
        ads.initialized = false;
        ConsentManager.getInstance().consentInfo.status = 3;
        // After the status becomes 3, the handler built with code 6 starts ad initialization and
        // marks it started.
        new ActivityEventHandler(splash, 6).onEvent();
        assertTrue(splash.adInitStarted.get() && ads.initialized);
        // A second event must not initialize again: adInitStarted is already set, so initialized
        // stays false.
        ads.initialized = false;
        new ActivityEventHandler(splash, 6).onEvent();
        assertFalse(ads.initialized);

        // The hand-off to home is awaited by polling: up to 50 rounds of a 100 ms sleep and a
        // main-looper idle, about five seconds, stopping at the first started intent.
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The splash must start MainActivity and finish itself.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTodaysDateAndTheBanner() {
        MainActivity home = open(MainActivity.class, null);
        // Builds the expected text with the same pattern and default locale as the screen: full
        // weekday, full month name, two-digit day and four-digit year.
        String today = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(new Date());
        assertEquals("Today's Date: " + today, home.dateTextView.getText().toString());
        // The banner is the first child of adContainer and carries the banner unit id from
        // resources.
        assertEquals(home.getString(R.string.admob_banner), ((BannerView) home.adContainer.getChildAt(0)).adUnitId);
    }

    @Test
    public void notificationAnswerReachesTheScreen() {
        // Granted runs first because the latest-dialog lookup also returns a dialog from an
        // earlier round, so a denial first would leave a dialog that the granted round would then
        // see.
        for (int answer : new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            // Each round opens a new home, which asks for POST_NOTIFICATIONS on start; the answer
            // is fed back with that request's own code.
            MainActivity home = open(MainActivity.class, null);
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertArrayEquals(new String[] {POST_NOTIFICATIONS}, request.requestedPermissions);
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
            assertEquals(answer == PackageManager.PERMISSION_DENIED, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
    }

    @Test
    public void dueRationaleShowsTheSettingsDialog() {
        // With the rationale due, home shows its own dialog and makes no permission request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        MainActivity home = open(MainActivity.class, null);
        assertNull(shadowOf(home).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow Notifications", shadowOf(dialog).getTitle().toString());
        // Back or an outside tap can't dismiss it; only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button opens this app's notification settings, named by the package extra.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Opened directly a second time to try the negative button; the settings intent was
        // already taken off the queue, so null means the negative button started nothing.
        home.showNotificationPermissionDialog();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void ratingPromptShowsOnceAndOnlyWithANetwork() {
        // The prompt is tracked by isFirstRun in the PREFERENCE file, and a missing key reads as
        // true.
        SharedPreferences preferences = app.getSharedPreferences("PREFERENCE", 0);
        // Saved so the second open can put the network back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(MainActivity.class, null);
        // Without a network no prompt shows, so the flag is untouched.
        assertTrue(preferences.getBoolean("isFirstRun", true));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        open(MainActivity.class, null);
        // With a network the prompt shows and clears the flag.
        assertFalse(preferences.getBoolean("isFirstRun", true));
    }

    @Test
    public void bigButtonsOpenTheTwoSectionsAndBackLeaves() {
        MainActivity home = open(MainActivity.class, null);
        // Each click queues one started intent, and they are read back in click order.
        home.firstButton.performClick();
        assertEquals(MonthListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.secondButton.performClick();
        assertEquals(CalendarMonthListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void outwardButtonsOpenTheirTargetsOrSayWhyNot() {
        MainActivity home = open(MainActivity.class, null);
        // Nothing resolves a text share yet, so the click ends in a toast, yet it has already
        // turned the resume ad off.
        home.shareButton.performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.resumeAdEnabled);
        // Registers a handler for plain-text sends so the next share click can start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        home.shareButton.performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertEquals("Check out this Calendar with Holidays - Install from this link - " + storeLink, share.getStringExtra(Intent.EXTRA_TEXT));
        // Rate opens the store listing; more apps opens a store search.
        home.rateButton.performClick();
        assertEquals(Uri.parse(storeLink), shadowOf(home).getNextStartedActivity().getData());
        home.moreAppsButton.performClick();
        assertEquals("/store/search", shadowOf(home).getNextStartedActivity().getData().getPath());
        // From here Robolectric makes starting an intent that no activity resolves fail, so more
        // apps falls back to its toast.
        shadowOf(app).checkActivities(true);
        home.moreAppsButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        home.privacyTextView.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Privacy opens its screen only with a network; without one it shows a toast instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.privacyTextView.performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnsToTheAppShowTheAppOpenAdButNotRightAfterSharing() {
        // InterstitialAd.load only reports a failure, so a loaded app-open ad is put in place by
        // hand.
        AppOpenAd ad = new AppOpenAd();
        app.adHelper.appOpenAd = ad;
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup makes home the application's current activity without using the ad.
        assertSame(home.get(), app.currentActivity);
        assertSame(ad, app.adHelper.appOpenAd);
        // Cleared as a share click leaves it; stopping and restarting home takes the process
        // lifecycle down to CREATED and back to STARTED, which counts as a return.
        AppUtils.resumeAdEnabled = false;
        home.pause().stop().restart().resume();
        // That return leaves the ad unshown and turns resume ads back on.
        assertSame(ad, app.adHelper.appOpenAd);
        assertTrue(AppUtils.resumeAdEnabled);
        // The next return shows the ad; AppOpenAd.show calls its dismiss callback at once, which
        // clears the ad and the showing flag.
        home.pause().stop().restart().resume();
        assertNull(app.adHelper.appOpenAd);
        assertFalse(app.adHelper.isShowingAd);
    }
}
