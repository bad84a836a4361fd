/*
 * Base for the screen tests: runs them under Robolectric, gives helpers to open an activity,
 * follow the activity it started, click a toolbar's up arrow and find a list row, and after each
 * test puts back the static state that the app and the tests change.
 */
package com.torvonix.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.lifecycle.ProcessLifecycleOwner;

import consent.ConsentManager;
import flags.AdFlags;
import holidays.HolidayRepository;
import interstitial.InterstitialAds;
import mobileads.AdsSettingsManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

/** Runs the screens in Robolectric; each test begins as a fresh process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenBase {
    @After
    public void newProcess() {
        // A new ProcessLifecycleOwner starts at CREATED with no started activities, so counts from
        // this test don't carry over; the lines after it return flags, cached ads, the chosen
        // holiday, consent status and ads setup to their start values.
        ProcessLifecycleOwner.instance = new ProcessLifecycleOwner();
        AdFlags.hasStarted = false;
        AppUtils.resumeAdEnabled = true;
        InterstitialAds.interstitialAd = null;
        HolidayRepository.selectedHoliday = null;
        ConsentManager.getInstance().consentInfo.status = 1;
        AdsSettingsManager.getInstance().initialized = false;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, and the idle then runs what
        // those steps posted to the main looper; a null intent gets Robolectric's default one.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the activity asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes the intent off the started queue, checks that it names the expected screen and
        // opens that screen with it so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static void clickUpArrow(Toolbar toolbar) {
        // Clicks every ImageButton child, which is how the toolbar's up arrow is reached; with
        // none, nothing is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    static View row(ViewGroup list, int position) {
        // The list's one child holds the rows, so this is the row at that position, or null when
        // there is none.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }
}
