/*
 * Lists the months in a vertical RecyclerView. Each row's data comes from MonthData.loadMonths,
 * plus two twelve-entry lists of images and colors handed to MonthListAdapter. All three lists are
 * set on the adapter before it is attached to the view. A banner ad is loaded into adcontainer and
 * follows the activity's pause, resume and destroy. The toolbar's home item is sent to the back
 * dispatcher, so it takes the same path as the back key.
 */
package com.torvonix.calendar.ui;

import activity.BackDispatcher;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.CompatActivity;

import com.torvonix.calendar.R;
import com.google.android.material.appbar.MaterialToolbar;

import data.MonthData;

import listeners.BackPressHandler;

import monthlist.MonthListAdapter;

import navigation.NavigationClickListener;

import request.AdRequestBuilder;

import theme.ThemeColors;

import java.util.ArrayList;

public class MonthListActivity extends CompatActivity {

    public RecyclerView recyclerView;
    public BackDispatcher backPressedDispatcher;
    public FrameLayout adContainer;
    public BannerView bannerAdView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // status bar
        getWindow().setStatusBarColor(ThemeColors.getColor(1, MonthListActivity.this));
        setContentView(R.layout.activity_month_list);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 7));
        toolbar.setBackgroundColor(ThemeColors.getColor(3, MonthListActivity.this));
        getWindow().setStatusBarColor(ThemeColors.getColor(3, MonthListActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(ThemeColors.getColor(3, MonthListActivity.this));
        }

        adContainer = findViewById(R.id.adcontainer);
        bannerAdView = new BannerView(MonthListActivity.this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(bannerAdView);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        float density = displayMetrics.density;
        // Pixels divided by density, truncated to whole dp: 720 px at density 2.0 gives 360 dp for
        // the adaptive banner.
        int adWidth = (int) (adWidthPixels / density);

        // Create an adaptive banner AdSize.
        BannerSize adSize = BannerSize.anchoredAdaptive(this, adWidth);
        bannerAdView.setAdSize(adSize);

        // Build and load the ad request.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(11);
        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
        bannerAdView.loadAd(adRequest);


        recyclerView = findViewById(R.id.grid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);

        // Row data comes from loadMonths, while images and colors are filled here in
        // January-to-December order, so index 0 is January in both lists.
        ArrayList itemList = MonthData.loadMonths(MonthListActivity.this);
        MonthListAdapter monthListAdapter = new MonthListAdapter();
        monthListAdapter.context = this;
        monthListAdapter.items = itemList;
        // Month images, January to December
        ArrayList images = new ArrayList<>();
        monthListAdapter.images = images;
        images.add(R.drawable.january);
        images.add(R.drawable.february);
        images.add(R.drawable.march);
        images.add(R.drawable.april);
        images.add(R.drawable.may);
        images.add(R.drawable.june);
        images.add(R.drawable.july);
        images.add(R.drawable.august);
        images.add(R.drawable.september);
        images.add(R.drawable.october);
        images.add(R.drawable.november);
        images.add(R.drawable.december);
        // Month colors, January to December
        ArrayList colors = new ArrayList<>();
        monthListAdapter.colors = colors;
        // Six-digit hex RGB strings, one per month in the same order as the images.
        colors.add("#0C4A6A");
        colors.add("#177374");
        colors.add("#167E6A");
        colors.add("#14753E");
        colors.add("#407313");
        colors.add("#787C16");
        colors.add("#917718");
        colors.add("#C78613");
        colors.add("#7F1631");
        colors.add("#D34F0F");
        colors.add("#72237E");
        colors.add("#4B389E");
        // The adapter is attached only after its context, items, images and colors are all set.
        recyclerView.setAdapter(monthListAdapter);

        // back pressed
        backPressedDispatcher = getBackDispatcher();
        backPressedDispatcher.addCallback(new BackPressHandler(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up item. Sending it to the dispatcher runs the
        // BackPressHandler added in onCreate, the same as a back press, and returning true marks
        // the item as handled.
        if (item.getItemId() == android.R.id.home) {
            backPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
