/*
 * Shows the twelve full-size month images in a swipeable ViewPager, starting at the index passed
 * in the "position" extra. Previous and next buttons sit beside it, and the title is set for the
 * start month. MonthPageListener and the two MonthButtonListener instances each receive this
 * activity. onCreate wires these listeners before handing the images to the adapter. It then
 * notifies the adapter's observers so the pager knows about all twelve pages before setCurrentItem
 * moves to the start month. A banner ad is loaded in adcontainer and is paused, resumed and
 * destroyed along with the activity.
 */
package com.torvonix.calendar.ui;

import activity.BackDispatcher;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import appcompat.CompatActivity;

import com.torvonix.calendar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import interstitial.InterstitialAds;

import listeners.BackPressHandler;
import listeners.MonthButtonListener;
import listeners.MonthPageListener;

import navigation.NavigationClickListener;

import pager.MonthImagePagerAdapter;

import prompts.PromptCallback;

import rating.RatingPrompt;

import request.AdRequestBuilder;

import theme.ThemeColors;

import java.util.ArrayList;

public class MonthImageFullscreen extends CompatActivity {

    // ViewPager related variables
    public ArrayList imageResIds;
    public String[] titles;
    /**
     * Read from the "position" extra; it indexes both titles and the pager.
     */
    public int startPosition;

    // UI components
    public MaterialToolbar toolbar;
    public MaterialButton previousButton;
    public MaterialButton nextButton;
    public TextView titleView;
    public ViewPager imagePager;
    public MonthImagePagerAdapter pagerAdapter;
    public FrameLayout adContainer;
    public BannerView bannerAdView;
    public BackDispatcher backPressedDispatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // status bar
        getWindow().setStatusBarColor(ThemeColors.getColor(1, MonthImageFullscreen.this));
        setContentView(R.layout.activity_month_image_fullscreen);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 6));
        toolbar.setBackgroundColor(ThemeColors.getColor(3, MonthImageFullscreen.this));
        getWindow().setStatusBarColor(ThemeColors.getColor(3, MonthImageFullscreen.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(ThemeColors.getColor(3, MonthImageFullscreen.this));
        }



        // AppRater
        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);

        if (isFirstRun) {

            new RatingPrompt(MonthImageFullscreen.this).show(new PromptCallback(12));
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        }
        // titles is indexed with startPosition below, so a position outside its bounds throws
        // ArrayIndexOutOfBoundsException there.
        titles = getResources().getStringArray(R.array.month_titles);
        Intent intent = getIntent();
        // Month image resources, January to December

        imageResIds = new ArrayList<>();
        imageResIds.add(R.drawable.january_full);
        imageResIds.add(R.drawable.february_full);
        imageResIds.add(R.drawable.march_full);
        imageResIds.add(R.drawable.april_full);
        imageResIds.add(R.drawable.may_full);
        imageResIds.add(R.drawable.june_full);
        imageResIds.add(R.drawable.july_full);
        imageResIds.add(R.drawable.august_full);
        imageResIds.add(R.drawable.september_full);
        imageResIds.add(R.drawable.october_full);
        imageResIds.add(R.drawable.november_full);
        imageResIds.add(R.drawable.december_full);

        // Defaults to 0, which is January, when the intent carries no position extra.
        startPosition = intent.getIntExtra("position", 0);

        previousButton = findViewById(R.id.previous_month);

        previousButton.setVisibility(View.INVISIBLE);
        nextButton = findViewById(R.id.next_month);
        imagePager = findViewById(R.id.viewpager);

        MonthImagePagerAdapter adapter = new MonthImagePagerAdapter();
        // The adapter starts with an empty list; the twelve month images are given to it further
        // down, once the listeners are attached.
        adapter.images = new ArrayList<>();
        adapter.interstitialHelper = new InterstitialAds(this);
        adapter.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        pagerAdapter = adapter;
        imagePager.setAdapter(adapter);


        // Register the page change listener
        MonthPageListener pageListener = new MonthPageListener(this);
        // The pager's listener list is created lazily, so it may still be null here and is created
        // before adding.
        if (imagePager.onPageChangeListeners == null) {
            imagePager.onPageChangeListeners = new ArrayList<>();
        }
        imagePager.onPageChangeListeners.add(pageListener);

        previousButton.setOnClickListener(new MonthButtonListener(this, 0));
        nextButton.setOnClickListener(new MonthButtonListener(this, 1));

        // Hand the month images to the adapter and notify the pager
        pagerAdapter.images = imageResIds;
        // These are the same steps as PagerAdapter.notifyDataSetChanged. The pager's own observer
        // is told under the adapter's lock, then every observer registered on the adapter is
        // notified.
        synchronized (pagerAdapter) {
            DataSetObserver pagerObserver = pagerAdapter.viewPagerObserver;
            if (pagerObserver != null) {
                pagerObserver.onChanged();
            }
        }
        pagerAdapter.observable.notifyChanged();

        // Set initial title and image
        titleView = findViewById(R.id.month_title_fullscreen);
        titleView.setText(titles[startPosition]);
        toolbar.setTitle(titles[startPosition]);
        // Runs after the change notification, so the pager already has its twelve pages when it
        // moves to the start position.
        imagePager.setCurrentItem(startPosition);


        // Banner Adview
        adContainer = findViewById(R.id.adcontainer);

        bannerAdView = new BannerView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(bannerAdView);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        float density = displayMetrics.density;
        // Window width in pixels divided by density, truncated to whole dp, as in MainActivity:
        // 1440 px at density 3.5 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Create an adaptive banner AdSize.
        BannerSize adSize = BannerSize.anchoredAdaptive(this, adWidth);
        bannerAdView.setAdSize(adSize);

        // Build and load the ad request.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(11);
        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
        bannerAdView.loadAd(adRequest);

        // back pressed
        backPressedDispatcher = getBackDispatcher();
        // The handler is added to this activity's back dispatcher, so back presses go to it
        // instead of the default behavior.
        backPressedDispatcher.addCallback(new BackPressHandler(3, this));
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity goes away; the null check covers a banner that
        // was never created.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
