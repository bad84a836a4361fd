/*
 * Sends the toolbar's up arrow through the activity's own back handling, so up and back end the
 * same way.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's up arrow: goes back.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity, int screen) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
