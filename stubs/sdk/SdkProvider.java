package sdk;

/**
 * Stand-in for the push SDK's entry point: holds its one instance.
 */
public final class SdkProvider {
    public static final SdkProvider INSTANCE = new SdkProvider();
    private final SdkInstance instance = new SdkInstance();

    public SdkInstance get() {
        return instance;
    }
}
