package app.subscriptions;

import functions.NoArgFunction;
import lambdas.BaseLambda;

/**
 * Shared stateless factory that creates empty Subscription models for the store.
 */
public final class SubscriptionStoreFactory extends BaseLambda implements NoArgFunction {
	public static final SubscriptionStoreFactory INSTANCE = new SubscriptionStoreFactory();

	public SubscriptionStoreFactory() {
		super(0);
	}

	@Override
    public final Subscription invoke() {
        return new Subscription();
    }
}
