package result;

import activity.ResultRegistry;

import contract.ResultContract;

/**
 * Replaces AndroidX's ActivityResultLauncher: the registry, key and contract of one registration.
 */
public class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
