package result;

import activity.ResultRegistry;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ResultContract;

import java.util.function.Consumer;

/**
 * Replaces the lifecycle observer of AndroidX's ActivityResultRegistry: hands the key's answer
 * to its callback once the lifecycle is started.
 */
public class ResultObserver implements DefaultLifecycleObserver {
    private final ResultRegistry registry;
    private final String key;
    private final Consumer<Boolean> callback;
    private final ResultContract contract;
    private boolean started;

    public ResultObserver(ResultRegistry registry, String key, Consumer<Boolean> callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    public void deliver() {
        if (started && registry.pendingResults.containsKey(key)) {
            callback.accept(contract.parseResult(registry.pendingResults.remove(key)));
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        started = true;
        deliver();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    /**
     * Empty here; AndroidX unregisters the key when the lifecycle is destroyed.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
