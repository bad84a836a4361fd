/*
 * Kotlin zero-argument function whose invoke builds a fresh empty Subscription; its single
 * INSTANCE serves as SubscriptionStore's model factory.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStoreFactory extends Lambda implements Function0 {
	public static final SubscriptionStoreFactory INSTANCE = new SubscriptionStoreFactory();

	public SubscriptionStoreFactory() {
		super(0);
	}

	@Override
    public final Subscription invoke() {
        return new Subscription();
    }
}
