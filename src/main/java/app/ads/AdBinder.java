package app.ads;

import android.os.IInterface;

/**
 * The ad service's binder interface.
 */
public interface AdBinder extends IInterface {
}
