/*
 * A framework Activity, not a ComponentActivity, whose action bar is a framework Toolbar.
 */
package appcompat;

import activity.BackDispatcher;
import activity.ResultRegistry;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replaces AndroidX's AppCompatActivity with the ComponentActivity parts the screens use: a
 * toolbar as action bar, Back through a dispatcher, the activity-result registry and a lifecycle
 * that follows the activity (and the app's, ProcessLifecycleOwner).
 */
public class CompatActivity extends Activity implements LifecycleOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final BackDispatcher backDispatcher = new BackDispatcher(this);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** A title that the screen gave its toolbar stays; the label is only the toolbar's first title. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        if (getActionBar() == null) {
            super.onTitleChanged(title, color);
        }
    }

    @Override
    public void onBackPressed() {
        getBackDispatcher().onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the grant results reach the registry; ComponentActivity also passes the permission
        // names.
        resultRegistry.dispatchResult(requestCode, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(Lifecycle.State.STARTED);
        // Only these activities reach the app lifecycle; the library tracks all activities by its
        // own callbacks.
        ProcessLifecycleOwner.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(Lifecycle.State.CREATED);
        ProcessLifecycleOwner.instance.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
