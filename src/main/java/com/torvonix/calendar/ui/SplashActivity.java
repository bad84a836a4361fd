/*
 * Shows the splash layout, starts SplashThread and begins consent gathering with an
 * ActivityEventHandler as its callback. If consentInfo already allows ad requests, it initializes
 * the ads settings manager and starts the application's adHelper. The adInitStarted flag makes
 * sure that start runs at most once for each activity instance.
 */
package com.torvonix.calendar.ui;

import android.os.Build;
import android.os.Bundle;

import appcompat.CompatActivity;

import com.torvonix.calendar.MyApplication;
import com.torvonix.calendar.R;

import consent.ConsentManager;

import handlers.ActivityEventHandler;

import listeners.SplashThread;

import mobileads.AdsSettingsManager;

import theme.ThemeColors;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends CompatActivity {

    public long startTime;
    public ConsentManager consentInformation;
    public final AtomicBoolean adInitStarted = new AtomicBoolean(false);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // status bar
        getWindow().setStatusBarColor(ThemeColors.getColor(1, SplashActivity.this));
        setContentView(R.layout.activity_splash);
        getWindow().setStatusBarColor(ThemeColors.getColor(3, SplashActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(ThemeColors.getColor(3, SplashActivity.this));
        }
        // Started before consent gathering begins, so the thread runs regardless of the consent
        // outcome.
        Thread splashThread = new SplashThread(this);
        splashThread.start();

        consentInformation = ConsentManager.getInstance(getApplicationContext());
        consentInformation.gatherConsent(this,
                new ActivityEventHandler(this, 6));

        // Checked right after gatherConsent is called; getAndSet(true) lets only the first passing
        // check start the ads setup.
        if (consentInformation.consentInfo.canRequestAds()) {
            if (!adInitStarted.getAndSet(true)) {
                AdsSettingsManager.getInstance().initialize(SplashActivity.this, null);
                MyApplication application = (MyApplication) getApplication();
                application.adHelper.start(this);
            }
        }
    }
}
