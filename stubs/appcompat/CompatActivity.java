package appcompat;

import activity.BackDispatcher;
import activity.ResultRegistry;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replaces AndroidX's AppCompatActivity with the ComponentActivity parts the screens use: a
 * toolbar as action bar, Back through a dispatcher, the activity-result registry and a lifecycle
 * that follows the activity (and the app's, C_2).
 */
public class CompatActivity extends Activity implements s_2 {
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
        resultRegistry.dispatchResult(requestCode, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(n_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(n_2.STARTED);
        C_2.p.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(n_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(n_2.CREATED);
        C_2.p.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(n_2.DESTROYED);
        super.onDestroy();
    }
}
