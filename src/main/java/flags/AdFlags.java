package flags;

/**
 * Whether the app has been in the foreground once, so that a return to it can show the app-open ad.
 */
public final class AdFlags {
    /**
     * Static, so it lasts across activities for the life of the process.
     */
    public static boolean hasStarted;
}
