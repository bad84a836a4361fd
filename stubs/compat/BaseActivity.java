package compat;

import actionbar.ActionBarHelper;

import activity.BackDispatcher;

import android.widget.Toolbar;

import appcompat.CompatActivity;

/**
 * Replaces AppCompatActivity under the holiday screens' names: Back and the toolbar's up item go
 * through the ActionBarHelper.
 */
public class BaseActivity extends CompatActivity {
    private final ActionBarHelper actionBarHelper = new ActionBarHelper(this);

    public void setSupportToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBarHelper getActionBarHelper() {
        return actionBarHelper;
    }

    @Override
    public BackDispatcher getBackDispatcher() {
        return actionBarHelper;
    }
}
