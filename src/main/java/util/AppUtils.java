package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AppUtils {
    /**
     * Turned off by share, rate and more apps, so that the return from them shows no app-open ad.
     */
    public static boolean resumeAdEnabled = true;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, the same as a network that is not
        // connected.
        return info != null && info.isConnected();
    }
}
