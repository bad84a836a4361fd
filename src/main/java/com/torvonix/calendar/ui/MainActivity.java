/*
 * Builds the app's home screen. onCreate colors the system bars and registers a launcher for the
 * notification permission, launching it at once when needed. It then shows a one-time rating
 * prompt, loads an adaptive banner and starts consent gathering. If ads can already be requested,
 * it starts a background task, guarded so it starts only once. It finishes by showing today's date
 * and pointing six clickable views at onClick. The permission launcher must be registered before
 * the activity reaches STARTED, and the banner and the Application-level bar callbacks follow the
 * activity's pause, resume and destroy.
 */
package com.torvonix.calendar.ui;

import actions.SecondButtonCallback;

import activity.ResultRegistry;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

import android.Manifest;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

import appcompat.CompatActivity;
import appcompat.DialogParams;

import callbacks.FirstButtonCallback;

import com.torvonix.calendar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import consent.ConsentManager;

import contract.ResultContract;

import dialog.DialogBuilder;

import feedback.RatingCallback;

import interstitial.InterstitialAds;

import listeners.BackPressHandler;
import listeners.BackgroundTask;
import listeners.MainActivityCallbacks;

import rating.RatingPrompt;

import request.AdRequestBuilder;

import result.LifecycleContainer;
import result.ResultLauncher;
import result.ResultObserver;

import systembars.BarStyle;
import systembars.BarStyleCallbacks;
import systembars.EdgeToEdgeHelper;

import theme.ThemeColors;

import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the click listener for all six of its views itself, so onClick tells them apart by view
 * id.
 */
public class MainActivity extends CompatActivity implements View.OnClickListener {

    /**
     * Filled from ConsentManager.getInstance with the application context in onCreate, and read
     * again right after gathering starts.
     */
    public ConsentManager consentInformation;
    public LinearLayout firstButton;
    public LinearLayout secondButton;
    public LinearLayout shareButton;
    public LinearLayout rateButton;
    public LinearLayout moreAppsButton;
    public MaterialTextView privacyTextView;
    public FrameLayout adContainer;
    public boolean flag = false;

    // Date
    public MaterialTextView dateTextView;
    public BannerView bannerAdView;
    public BarStyleCallbacks barStyleCallbacks;
    /**
     * getAndSet(true) returns the old value, so only the first check that finds it false goes on;
     * every later check that uses this flag sees true and skips starting the background task
     * again.
     */
    public final AtomicBoolean adInitStarted = new AtomicBoolean(false);

    /**
     * Holds the registry, key and contract that launching needs; onCreate sets it straight after
     * registration and reads it back when it launches the request.
     */
    public ResultLauncher permissionLauncher;
    /**
     * Needs adContainer to be set already, which onCreate does just before calling this. The ad
     * width in dp is the window width in pixels divided by density: 1080 px at density 2.75 gives
     * 392.7, which the int cast truncates to 392.
     */
    public final void setupBannerAd() {
        // Setup Ad View
        bannerAdView = new BannerView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(bannerAdView);

        // Get screen width and set adaptive ad size
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;
        // From API 30 on, the current window bounds are used instead of the display metrics, so
        // the width follows the window the activity actually occupies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);

        // Create an adaptive banner AdSize.
        BannerSize adSize = BannerSize.anchoredAdaptive(this, adWidth);
        bannerAdView.setAdSize(adSize);

        // Build and load the ad request.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(11);
        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Shown instead of the system prompt when the rationale should be explained. It cannot be
     * dismissed by tapping outside or pressing back, so only its two buttons close it. The
     * positive button opens this package's notification settings page.
     */
    public final void showNotificationPermissionDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = "Allow Notifications";
        params.message = "Notifications are required for important updates. Please enable them in settings.";
        params.positiveButtonText = "Go to Settings";
        params.positiveButtonListener = (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        };
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = (dialog, which) -> dialog.dismiss();
        params.cancelable = false;
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // status bar
        getWindow().setStatusBarColor(ThemeColors.getColor(1, MainActivity.this));
        setContentView(R.layout.activity_main);
        EdgeToEdgeHelper.enable(this, new BarStyle());

        Application application = getApplication();
        // Registered on the Application, so the callbacks see every activity created from now on;
        // unregistered in onDestroy, so a recreated screen does not add another.
        barStyleCallbacks = new BarStyleCallbacks(new BarStyle());
        application.registerActivityLifecycleCallbacks(barStyleCallbacks);
        // Toolbar / Appbar
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(ThemeColors.getColor(3, MainActivity.this));
        getWindow().setStatusBarColor(ThemeColors.getColor(3, MainActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(ThemeColors.getColor(3, MainActivity.this));
        }

        // Register the notification permission request
        ResultContract contract = new ResultContract(2);
        MainActivityCallbacks resultCallback = new MainActivityCallbacks(this);
        ResultRegistry registry = this.resultRegistry;
        // The counter is incremented on each call, so every registration gets a distinct key of
        // the form activity_rq#N.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registering at or after STARTED throws. This only passes because onCreate runs before
        // the activity is started, so moving this block to onStart or onResume would fail here.
        if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.currentState + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // Must run before any launch, because launching reads this key's request code and throws
        // if none is found.
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // An existing container for the key is reused. Otherwise a new one is bound to this
        // activity's lifecycle, and it is stored back under the key below.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, resultCallback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        permissionLauncher = new ResultLauncher(registry, key, contract);

        // The notification runtime permission only exists from API 33, so older versions skip the
        // request entirely. When the permission is missing and the rationale should be shown, the
        // explaining dialog comes first; otherwise the system request is launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationPermissionDialog();
                } else {
                    ResultRegistry launcherRegistry = permissionLauncher.registry;
                    String launcherKey = permissionLauncher.key;
                    Integer requestCode = launcherRegistry.keyToRequestCode.get(launcherKey);
                    ResultContract launcherContract = permissionLauncher.contract;
                    // A null request code means the key was never registered, so the launch fails
                    // with an exception instead of sending an unknown code.
                    if (requestCode == null) {
                        String message = "Attempting to launch an unregistered ActivityResultLauncher with contract "
                                + launcherContract
                                + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().";
                        throw new IllegalStateException(message);
                    }
                    int code = requestCode;
                    ArrayList launchedKeys = launcherRegistry.launchedKeys;
                    // The key is marked as launched before onLaunch runs. If onLaunch throws, the
                    // mark is removed again so the key does not stay launched, and the exception
                    // is rethrown unchanged.
                    launchedKeys.add(launcherKey);
                    try {
                        launcherRegistry.onLaunch(code, launcherContract, "android.permission.POST_NOTIFICATIONS");
                    } catch (Exception e) {
                        launchedKeys.remove(launcherKey);
                        throw e;
                    }
                }
            }
        }

        // AppRater
        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);
        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            if (isFirstRun) {
                new RatingPrompt(MainActivity.this).show(new RatingCallback(11));
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
            }
        }

        // Must be looked up before setupBannerAd, which adds the banner view into this container.
        adContainer = findViewById(R.id.adcontainer);

        setupBannerAd();

        // Google Consent form
        consentInformation = ConsentManager.getInstance(getApplicationContext());
        consentInformation.gatherConsent(this,
                new MainActivityCallbacks(this));

        // Reads consentInfo immediately after gatherConsent is called; the outcome of gathering is
        // passed to the MainActivityCallbacks given above.
        if (consentInformation.consentInfo.canRequestAds()) {
            // Starts one background thread at most; if the flag is already true, nothing is
            // started.
            if (!adInitStarted.getAndSet(true)) {
                Thread thread = new Thread(new BackgroundTask(this, 0));
                thread.start();
            }
        }

        // Date Time
        dateTextView = findViewById(R.id.date);
        Date date = Calendar.getInstance().getTime();

        System.out.println("Current time => " + date);
        // The pattern gives the full weekday, the full month name, a two-digit day and a
        // four-digit year, with names in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(date);
        dateTextView.setText("Today's Date: " + formattedDate);

        // Button
        firstButton = findViewById(R.id.FirstBtn);
        secondButton = findViewById(R.id.SecondBtn);
        shareButton = findViewById(R.id.shareapp);
        rateButton = findViewById(R.id.rateapp);
        moreAppsButton = findViewById(R.id.moreapps);
        privacyTextView = findViewById(R.id.policy);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        privacyTextView.setOnClickListener(this);

        // The handler is added to this activity's back dispatcher, so back presses go to it
        // instead of the default behavior.
        getBackDispatcher().addCallback(new BackPressHandler(2, this));
    }


    /**
     * The banner is paused before super.onPause. The null check covers the case where the banner
     * was never created.
     */
    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    /**
     * The banner resumes after super.onResume, mirroring the order used in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }

    }

    /**
     * Destroys the banner and removes the lifecycle callbacks registered in onCreate before the
     * activity itself is destroyed.
     */
    @Override
    public final void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        getApplication().unregisterActivityLifecycleCallbacks(barStyleCallbacks);
        super.onDestroy();
    }

    /**
     * The first two buttons show an interstitial and continue through their callbacks once it is
     * done. Share, rate and more-apps clear AppUtils.resumeAdEnabled before handing off to another
     * app.
     */
    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.FirstBtn) {
            new InterstitialAds(this)
                    .show(this, new FirstButtonCallback(MainActivity.this, 21), -1);
        } else if (viewID == R.id.SecondBtn) {
            new InterstitialAds(this)
                    .show(this, new SecondButtonCallback(MainActivity.this), -1);
        } else if (viewID == R.id.shareapp) {
            AppUtils.resumeAdEnabled = false;
            Intent shareAppIntent = new Intent();
            shareAppIntent.setAction(Intent.ACTION_SEND);
            shareAppIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + " with Holidays - Install from this link - https://play.google.com/store/apps/details?id=" + (getPackageName()));
            shareAppIntent.setType("text/plain");
            PackageManager packageManager = getPackageManager();
            // The share intent is checked for at least one matching activity first. Without a
            // match, startActivity would throw ActivityNotFoundException, so a toast is shown
            // instead.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(shareAppIntent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean isIntentSafe = !activities.isEmpty();
            if (isIntentSafe) {
                startActivity(shareAppIntent);
            } else {
                Toast.makeText(this, "There is no app available for this task", Toast.LENGTH_SHORT).show();
            }
        } else if (viewID == R.id.rateapp) {
            AppUtils.resumeAdEnabled = false;
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else if (viewID == R.id.moreapps) {
            AppUtils.resumeAdEnabled = false;
            // Here the missing-handler case is caught from startActivity itself rather than
            // checked ahead as the share branch does.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3ANorthwind%20Studio&c=apps")));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
            }
        } else if (viewID == R.id.policy) {
            // The privacy screen loads a web page, so it is opened only when AppUtils reports a
            // network connection; otherwise a toast is shown.
            if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            } else {
                Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
