package result;

import activity.ResultRegistry;

import androidx.lifecycle.d_2;
import androidx.lifecycle.s_2;

import contract.ResultContract;

import java.util.function.Consumer;

/**
 * Replaces the lifecycle observer of AndroidX's ActivityResultRegistry: hands the key's answer
 * to its callback once the lifecycle is started.
 */
public class ResultObserver implements d_2 {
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
    public void h(s_2 owner) {
        started = true;
        deliver();
    }

    @Override
    public void e(s_2 owner) {
        started = false;
    }

    @Override
    public void a(s_2 owner) {
    }

    @Override
    public void b(s_2 owner) {
    }

    @Override
    public void c(s_2 owner) {
    }

    @Override
    public void j(s_2 owner) {
    }
}
