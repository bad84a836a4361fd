package actionbar;

import activity.BackDispatcher;

import android.app.Activity;

/**
 * Replaces AppCompat's action bar delegate under the holiday screens' name: up goes back.
 */
public class ActionBarHelper extends BackDispatcher {
    public ActionBarHelper(Activity activity) {
        super(activity);
    }

    public void navigateUp() {
        onBackPressed();
    }
}
