/*
 * Process-wide setup and app-open ad trigger. onCreate registers the lifecycle tracker, starts
 * consent handling and the SDK, and subscribes this object to activity and process lifecycle
 * events. Only after that does it create the AppOpenAdManager. onActivityStarted records the last
 * started activity, and the process onStart hands that activity to the manager when the app comes
 * back to the foreground.
 */
package com.torvonix.calendar;

import tracking.AppLifecycleCallbacks;
import tracking.AppLifecycleTracker;

import actions.AdRequestAction;

import appopen.AppOpenAdListener;
import appopen.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import flags.AdFlags;

import sdk.SdkInstance;
import sdk.SdkProvider;

import consent.ConsentManager;

/**
 * An {@link Application} class that initializes the SDKs, observes the process lifecycle
 * and keeps track of the started activity for the app open ad.
 */


public class MyApplication extends Application implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Created at the end of onCreate; activities start only after Application.onCreate returns, so
     * onActivityStarted can read it without a null check.
     */
    public AppOpenAdManager adHelper;
    /**
     * Activity passed to showAd; null until an activity has started.
     */
    public Activity currentActivity;

    @Override
	public final void onCreate() {
        super.onCreate();

		AppLifecycleTracker appLifecycleTracker = new AppLifecycleTracker();
		registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(appLifecycleTracker));

		AppOpenAdListener appOpenAdListener = new AppOpenAdListener();
		ConsentManager consentManager = ConsentManager.getInstance();

		consentManager.initialize(this, appOpenAdListener);

		SdkInstance sdkInstance = SdkProvider.INSTANCE.get();

		sdkInstance.initWithContext(this, "YOUR_APP_ID");


            registerActivityLifecycleCallbacks(this);
		// Registers this as a process lifecycle observer, which drives onStart().
		ProcessLifecycleOwner.instance.registry.addObserver(this);

		adHelper = new AppOpenAdManager(this);

    }

    /**
     * Lifecycle observer method that shows the app open ad on every call after the first one.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
		// AdFlags.hasStarted is static, so it lasts for the whole process: the first process start
		// only sets it, and each later start shows the ad.
		if (AdFlags.hasStarted) adHelper.showAd(currentActivity, new AdRequestAction(8));
		AdFlags.hasStarted = true;
	}

    /**
     * This and the remaining lifecycle callbacks below do nothing.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		// While the ad is showing, newly started activities are not recorded, so currentActivity
		// keeps the last one started outside the ad.
		if (!this.adHelper.isShowingAd) {
			this.currentActivity = activity;
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}
}
