package usersubscriptions;

/**
 * Stand-in for the push SDK's user subscription, as listeners are told of it.
 */
public class UserSubscription {
}
