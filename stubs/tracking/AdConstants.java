package tracking;

/**
 * Stand-in for the ads SDK's table of its own activities; none of them exists here.
 */
public final class AdConstants {
    public static final int[] ACTIVITY_IDS = {};
}
