/*
 * A plain data holder for one subscription: seven fields, each read and written through its own
 * getter and setter pair, and marked as a model of the model store it implements.
 */
package app.subscriptions;

import com.onesignal.common.modeling.SimpleModelStore;

/**
 * One subscription of the user, with the device details it was made on.
 */
public class Subscription implements SimpleModelStore.Model {
    /**
     * Every field starts null and a setter stores whatever it is given, null included, with no
     * checks; a getter returns the stored value as is.
     */
    private String id;
    private SubscriptionType type;
    private String sdk;
    private String deviceOS;
    private String carrier;
    private String appVersion;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SubscriptionType getType() {
        return type;
    }

    public void setType(SubscriptionType type) {
        this.type = type;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
