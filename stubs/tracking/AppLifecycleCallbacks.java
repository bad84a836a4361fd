package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the ads SDK's activity lifecycle hook: reports starts and stops to its tracker.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final AppLifecycleTracker tracker;

    public AppLifecycleCallbacks(AppLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
