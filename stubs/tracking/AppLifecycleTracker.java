package tracking;

/**
 * Stand-in for the ads SDK's app lifecycle tracker: counts the started activities.
 */
public class AppLifecycleTracker {
    public int startedActivities;
}
