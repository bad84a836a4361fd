package systembars;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Replaces the lifecycle hook of AndroidX's EdgeToEdge: applies the bar style to each activity
 * created.
 */
public class BarStyleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final BarStyle style;

    public BarStyleCallbacks(BarStyle style) {
        this.style = style;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Ignores the style, only setting a window flag; EdgeToEdge also applies the style's
        // colours.
        EdgeToEdgeHelper.enable(activity, style);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
