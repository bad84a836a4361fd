/*
 * List screen for one month's holidays. onCreate styles the bars and loads an adaptive banner. It
 * loads all months from HolidayRepository, picks one by the intent's "position" extra and binds
 * its holidays to a vertical RecyclerView. Taps go through HolidayTouchListener, which reads this
 * activity's public months and position fields through a HolidayListHost. Those fields must
 * therefore hold the shown month for as long as the list can be touched.
 */
package com.torvonix.calendar.ui;

import holidaylist.MonthHolidayAdapter;

import holidays.HolidayRepository;

import app.callbacks.HolidayTouchListener;

import navigation.NavigationClickListener;

import listeners.BackPressedCallback;
import listeners.GestureListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonix.calendar.R;
import com.torvonix.calendar.model.HolidayItem;
import com.torvonix.calendar.model.MonthHolidayItem;
import com.google.android.material.appbar.MaterialToolbar;

import actionbar.ActionBarHelper;

import compat.BaseActivity;

import targeting.TargetingOptions;

import java.util.ArrayList;

import theme.ThemeColors;

import banner.AdRequest;
import banner.AdSize;
import banner.BannerAdView;

import hosts.HolidayListHost;

public class HolidayListActivity extends BaseActivity {

  public static final int DEFAULT_FLAG = 0;

  public RecyclerView recyclerView;

  /**
   * Every month from HolidayRepository as HolidayItem entries, indexed by position.
   */
  public ArrayList months;
  /**
   * Index of the shown month; stays 0 if there is no intent.
   */
  public int position;

  public ActionBarHelper actionBarHelper;
  public FrameLayout adContainer;
  public BannerAdView adView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set the status bar color
    getWindow().setStatusBarColor(ThemeColors.getThemeColor(1, this));


    setContentView(R.layout.activity_holiday_list);

    // Initialize the toolbar
    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportToolbar(toolbar);

    toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 5));

    // Set the toolbar background color
    toolbar.setBackgroundColor(ThemeColors.getThemeColor(3, this));

    // Set the status bar color
    getWindow().setStatusBarColor(ThemeColors.getThemeColor(3, this));

    // Check Android version and set the navigation bar color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      getWindow().setNavigationBarColor(ThemeColors.getThemeColor(3, this));
    }

    toolbar.setTitle(getString(R.string.main_title));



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

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
    }

    // Same conversion as the month grid: window pixels divided by density, truncated, so 720 px at
    // density 2.0 gives 360.
    int adWidth = (int) (adWidthPixels / density);
    AdSize adSize = AdSize.getAdaptiveSize(this, adWidth);
    adView.setAdSize(adSize);

    // Create a new AdRequest to load the ad
    TargetingOptions targetingOptions = new TargetingOptions(11);
    AdRequest adRequest = new AdRequest(targetingOptions);

    // Start loading the ad
    adView.loadAd(adRequest);

    recyclerView = findViewById(R.id.recyclerView);
    LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    // Tells the RecyclerView that adapter content changes never alter its own size, so it can skip
    // relaying itself out.
    recyclerView.setHasFixedSize(true);

    // Loaded again on every onCreate; the list is kept for HolidayTouchListener to read.
    months = HolidayRepository.loadHolidays(this);

    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra selects month 0; the value must be a valid index into months, or
      // ArrayList.get throws IndexOutOfBoundsException.
      position = intent.getIntExtra("position", 0);
      toolbar.setTitle(((HolidayItem) months.get(position)).getMonth_name());
    }
    ArrayList<MonthHolidayItem> monthHolidayList = ((HolidayItem) months.get(position)).getMonthHolidayList();
    MonthHolidayAdapter monthHolidayAdapter = new MonthHolidayAdapter();
    // The adapter shows the very list HolidayTouchListener later indexes by adapter position,
    // which keeps rows and selected holidays aligned.
    monthHolidayAdapter.holidays = monthHolidayList;
    recyclerView.setAdapter(monthHolidayAdapter);

    HolidayListHost host = new HolidayListHost(this);
    // Both fields are set before the listener is added, since onInterceptTouchEvent uses them on
    // the first touch; the gesture listener also gets this listener and the RecyclerView.
    HolidayTouchListener listener = new HolidayTouchListener();
    listener.host = host;
    listener.gestureDetector = new GestureDetector(this, new GestureListener(listener, recyclerView));
    recyclerView.onItemTouchListeners.add(listener);

    actionBarHelper = getActionBarHelper();
    actionBarHelper.addCallback(new BackPressedCallback(1, this));

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the toolbar home item is handled here, by navigating up; other items go to the base
    // class.
    if (item.getItemId() == android.R.id.home) {
      actionBarHelper.navigateUp();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // Override onPause, onResume, and onDestroy methods for handling the ad
  @Override
  public final void onPause() {
    // pause runs before super.onPause and resume after super.onResume, so the banner is paused
    // before the activity pauses and resumed after it resumes.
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
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

}
