package app.subscriptions;

/**
 * A subscription is a medium to send the user a message.
 */
public enum SubscriptionType {
	/**
	 * Order matters if ordinals are persisted; append new values at the end.
	 */
	EMAIL,
	SMS,
	PUSH
}
