package activity;

import android.app.Activity;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import result.LifecycleContainer;
import result.ResultObserver;

/**
 * Replaces AndroidX's ActivityResultRegistry for permission requests: a request code per key,
 * the request made by the activity, and the answer handed to the key's observers.
 */
public class ResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> keyToLifecycleContainers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, int[]> pendingResults = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            // Here codes count up from 0x10000 in order of registration, whereas AndroidX picks
            // random ones at or above it.
            keyToRequestCode.put(key, 0x10000 + keyToRequestCode.size());
        }
    }

    /** Asks the activity for the permission named by the input. */
    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        activity.requestPermissions(new String[] {(String) input}, requestCode);
    }

    /** Keeps the answer to a launched request for its key, and offers it to the key's observers. */
    public void dispatchResult(int requestCode, int[] grantResults) {
        for (Map.Entry<String, Integer> entry : keyToRequestCode.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() == requestCode && launchedKeys.remove(key)) {
                pendingResults.put(key, grantResults);
                LifecycleContainer container = keyToLifecycleContainers.get(key);
                if (container != null) {
                    for (ResultObserver observer : container.observers) {
                        observer.deliver();
                    }
                }
            }
        }
    }
}
