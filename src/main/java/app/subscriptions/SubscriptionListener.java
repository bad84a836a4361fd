/*
 * Notified when a UserSubscription is added, removed or changed; changes also carry the
 * ModelChangedArgs describing them.
 */
package app.subscriptions;

import com.onesignal.common.modeling.ModelChangedArgs;

import usersubscriptions.UserSubscription;

public interface SubscriptionListener {
	void onSubscriptionAdded(UserSubscription subscription);
	void onSubscriptionChanged(UserSubscription subscription, ModelChangedArgs args);
	void onSubscriptionRemoved(UserSubscription subscription);
}
