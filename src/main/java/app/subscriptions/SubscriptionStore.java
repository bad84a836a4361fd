/*
 * Model store of Subscription objects, built by SubscriptionStoreFactory, named "subscriptions"
 * and backed by the given preferences service. Only the HYDRATE tag is special-cased in
 * replaceAll; every other tag goes straight to the base class.
 */
package app.subscriptions;

import com.onesignal.common.modeling.SimpleModelStore;

import java.util.Iterator;
import java.util.List;

import preferences.PreferencesService;

public class SubscriptionStore extends SimpleModelStore {

    public SubscriptionStore(PreferencesService prefs) {
        super(SubscriptionStoreFactory.INSTANCE, "subscriptions", prefs);
    }

    @Override
    public void replaceAll(List list, String str) {
        // The tag is compared with equals, so it must not be null.
        if (!str.equals("HYDRATE")) {
            super.replaceAll(list, str);
            return;
        }
        // On hydration the first push subscription keeps the device details of the stored one
        synchronized (list) {
            // Every element is cast to Subscription; the search stops at the first PUSH entry,
            // whether or not a stored copy with its id exists.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Subscription) next).getType() == SubscriptionType.PUSH) {
                    Subscription subscription = (Subscription) next;
                    Subscription storedSubscription = (Subscription) get(subscription.getId());
                    if (storedSubscription != null) {
                        subscription.setSdk(storedSubscription.getSdk());
                        subscription.setDeviceOS(storedSubscription.getDeviceOS());
                        subscription.setCarrier(storedSubscription.getCarrier());
                        subscription.setAppVersion(storedSubscription.getAppVersion());
                        subscription.setStatus(storedSubscription.getStatus());
                    }
                    break;
                }
            }
            // The list stays locked while the base replaceAll runs, so code synchronizing on it
            // cannot change it between patching and replacing.
            super.replaceAll(list, str);
        }
    }
}
