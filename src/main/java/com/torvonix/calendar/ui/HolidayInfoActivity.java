/*
 * Detail screen for one holiday. It reads the holiday from the static
 * HolidayRepository.selectedHoliday, which HolidayTouchListener sets before launching it, and
 * takes the toolbar title from the intent's "title" extra. It shows a fixed-size banner and the
 * day of month parsed from the date string. It also shows the day name, title, full date and
 * description, and tints the title and header with the holiday's color. Back presses go through
 * BackPressedCallback and the toolbar home item through ActionBarHelper.navigateUp.
 */
package com.torvonix.calendar.ui;

import navigation.NavigationClickListener;

import holidays.HolidayRepository;

import listeners.BackPressedCallback;

import actionbar.ActionBarHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvonix.calendar.R;
import com.torvonix.calendar.model.MonthHolidayItem;
import com.google.android.material.appbar.MaterialToolbar;

import compat.BaseActivity;

import targeting.TargetingOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import theme.ThemeColors;

import banner.AdRequest;
import banner.AdSize;
import banner.BannerAdView;

public class HolidayInfoActivity extends BaseActivity {

  public LinearLayout adContainer;
  public BannerAdView adView;
  public static final int DEFAULT_FLAG = 0;

  public ActionBarHelper actionBarHelper;

  public MonthHolidayItem holiday;

  public TextView dateView, dayView, titleView, fullDateView, descriptionView;
  public RelativeLayout headerLayout;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setStatusBarColor(ThemeColors.getThemeColor(1, this));


    setContentView(R.layout.activity_holiday_info);

    // Initialize the toolbar
    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportToolbar(toolbar);

    toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));

    // Set the toolbar background color
    toolbar.setBackgroundColor(ThemeColors.getThemeColor(3, this));

    // Set the status bar color
    getWindow().setStatusBarColor(ThemeColors.getThemeColor(3, this));

    // Check Android version and set the navigation bar color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      getWindow().setNavigationBarColor(ThemeColors.getThemeColor(3, this));
    }


    // Interim title; the intent's "title" extra below replaces it, and becomes null if the extra
    // is absent.
    toolbar.setTitle(getString(R.string.main_title));



    adContainer = findViewById(R.id.adContainer);

    adView = new BannerAdView(this);

    // Set the BannerAdView properties
    adView.setAdUnitId(getString(R.string.admob_banner));

    // Add the BannerAdView to the LinearLayout container
    adContainer.addView(adView);

    // Create a new AdRequest to load the ad
    TargetingOptions targetingOptions = new TargetingOptions(11);
    AdRequest adRequest = new AdRequest(targetingOptions);
    // Unlike the list screens, this banner uses the fixed BANNER size instead of a width-based
    // adaptive one.
    adView.setAdSize(AdSize.BANNER);
    adView.loadAd(adRequest);

    dateView = findViewById(R.id.holiday_info_date);
    dayView = findViewById(R.id.holiday_info_day);
    titleView = findViewById(R.id.holiday_info_title);
    fullDateView = findViewById(R.id.holiday_info_full_date);
    descriptionView = findViewById(R.id.holiday_info_description);
    headerLayout = findViewById(R.id.layout_header);

    Intent intent = getIntent();
    if (intent != null) {
      toolbar.setTitle(intent.getStringExtra("title"));
    }
    // Nothing is selected when the screen is recreated after process death; it closes instead.
    holiday = HolidayRepository.selectedHoliday;
    if (holiday == null) {
      finish();
      return;
    }

    // Show only the day of the month of the holiday's date
    String date = holiday.getDate();
    // The date must be a full month name, two-digit day, comma and four-digit year, with month
    // names in the device locale's language. The day is then reformatted as two digits, so day 5
    // shows as 05.
    DateFormat inputFormat = new SimpleDateFormat("MMMMM dd, yyyy", Locale.getDefault());
    DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    String dayOfMonth;
    try {
      Date parsedDate = inputFormat.parse(date);
      if (parsedDate != null) {
        dayOfMonth = dayFormat.format(parsedDate);
      } else {
        dayOfMonth = null;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      // A parse failure leaves the date view empty instead of stopping the screen.
      dayOfMonth = null;
    }
    dateView.setText(dayOfMonth);
    dayView.setText(holiday.getDay());
    titleView.setText(holiday.getTitle());
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the color
    // must be a form such as #RRGGBB.
    titleView.setTextColor(Color.parseColor(holiday.getColor()));
    headerLayout.setBackgroundColor(Color.parseColor(holiday.getColor()));
    // Joins the raw date string and the day name with a comma.
    fullDateView.setText(holiday.getDate() + ", " + holiday.getDay());
    descriptionView.setText(holiday.getDescription());

    actionBarHelper = getActionBarHelper();
    // Registered only after the views are filled; the finish path above returns before reaching
    // it.
    actionBarHelper.addCallback(new BackPressedCallback(0, this));

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the toolbar home item is handled here; every other item goes to the base class.
    if (item.getItemId() == android.R.id.home) {
      actionBarHelper.navigateUp();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // Override onPause, onResume, and onDestroy methods for handling the ad
  @Override
  public final void onPause() {
    // Same banner forwarding as the list screens: pause before super.onPause, resume after
    // super.onResume, destroy before super.onDestroy.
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
