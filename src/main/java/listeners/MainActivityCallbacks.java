package listeners;

import app.callbacks.EventCallback;

import com.torvonix.calendar.ui.MainActivity;

import java.util.function.Consumer;

/**
 * The home screen's answers: to the notification permission (a refusal shows the way to the
 * settings) and to the end of consent gathering (the ads start, once).
 */
public class MainActivityCallbacks implements EventCallback, Consumer<Boolean> {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // Only a refusal needs action; a grant leaves the screen as it is.
        if (!granted) {
            activity.showNotificationPermissionDialog();
        }
    }

    @Override
    public void onEvent() {
        // getAndSet keeps the ads from starting twice; the start runs on a new thread so the home
        // screen is not held up.
        if (activity.consentInformation.consentInfo.canRequestAds() && !activity.adInitStarted.getAndSet(true)) {
            new Thread(new BackgroundTask(activity, 0)).start();
        }
    }
}
