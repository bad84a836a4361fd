/*
 * Month-picker screen. It colors the bars from the theme and shows an adaptive banner sized to the
 * window width. It fills a static list of the twelve month icons and shows them in a grid whose
 * taps go to MonthItemClickListener. The banner follows the activity lifecycle through onPause,
 * onResume and onDestroy.
 */
package com.torvonix.calendar.ui;

import clicks.MonthItemClickListener;
import navigation.NavigationClickListener;

import monthgrid.MonthGridAdapter;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.torvonix.calendar.R;
import com.google.android.material.appbar.MaterialToolbar;

import compat.BaseActivity;

import targeting.TargetingOptions;

import java.util.ArrayList;

import theme.ThemeColors;

import banner.AdRequest;
import banner.AdSize;
import banner.BannerAdView;

public class CalendarMonthListActivity extends BaseActivity {

  public FrameLayout adContainer;
  /**
   * Static, so it is rebuilt on each onCreate and shared with any code reading it later; index 0
   * holds the January icon and index 11 December.
   */
  public static ArrayList iconResIds;
  public BannerAdView adView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Set the status bar color
    getWindow().setStatusBarColor(ThemeColors.getThemeColor(1, this));


    setContentView(R.layout.activity_calendar_month_list);

    // Initialize the toolbar
    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportToolbar(toolbar);

    // Set the NavigationOnClickListener
    toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));

    // Set the toolbar background color
    toolbar.setBackgroundColor(ThemeColors.getThemeColor(3, this));

    // Set the status bar color
    getWindow().setStatusBarColor(ThemeColors.getThemeColor(3, this));

    // Check Android version and set the navigation bar color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      getWindow().setNavigationBarColor(ThemeColors.getThemeColor(3, this));
    }


    iconResIds = new ArrayList();
    iconResIds.add(R.drawable.january);
    iconResIds.add(R.drawable.february);
    iconResIds.add(R.drawable.march);
    iconResIds.add(R.drawable.april);
    iconResIds.add(R.drawable.may);
    iconResIds.add(R.drawable.june);
    iconResIds.add(R.drawable.july);
    iconResIds.add(R.drawable.august);
    iconResIds.add(R.drawable.september);
    iconResIds.add(R.drawable.october);
    iconResIds.add(R.drawable.november);
    iconResIds.add(R.drawable.december);

    adContainer = findViewById(R.id.ad_container_view);

    adView = new BannerAdView(this);

    // Set the BannerAdView properties
    adView.setAdUnitId(getResources().getString(R.string.admob_banner));

    // Add the BannerAdView to the FrameLayout container
    adContainer.addView(adView);

    // Set the AdSize dynamically
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    float density = displayMetrics.density;
    int adWidthPixels = displayMetrics.widthPixels;

    // From Android R on, the current window bounds replace the display width, which differs when
    // the app runs in a smaller window.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
    }

    // Pixels are divided by density and truncated: a 1080 px wide window at density 2.75 gives
    // 392.7, so adWidth is 392.
    int adWidth = (int) (adWidthPixels / density);
    AdSize adSize = AdSize.getAdaptiveSize(this, adWidth);
    adView.setAdSize(adSize);

    // Create a new AdRequest to load the ad
    TargetingOptions targetingOptions = new TargetingOptions(11);
    AdRequest adRequest = new AdRequest(targetingOptions);

    // Start loading the ad
    adView.loadAd(adRequest);

    GridView monthGridView = findViewById(R.id.gridMonth);
    MonthGridAdapter monthGridAdapter = new MonthGridAdapter();
    monthGridAdapter.context = this;
    // The adapter gets the same list object as the static field, not a copy.
    monthGridAdapter.iconResIds = iconResIds;
    monthGridView.setAdapter(monthGridAdapter);

    // Use the MonthItemClickListener
    monthGridView.setOnItemClickListener(new MonthItemClickListener(this, 1));

  }

  // Override onPause, onResume, and onDestroy methods for handling the ad
  @Override
  public final void onPause() {
    // adView is null only if onCreate did not reach its creation; pausing happens before
    // super.onPause and resuming after super.onResume.
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  @Override
  public final void onDestroy() {
    // The banner is released before the base class finishes tearing the activity down.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
}
