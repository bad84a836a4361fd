package sdk;

import android.content.Context;

/**
 * Stand-in for the push SDK: no push service is reachable here; it keeps the app id it is
 * started with.
 */
public class SdkInstance {
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
    }
}
