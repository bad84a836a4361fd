package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.F5_2;

/**
 * Binder proxy implementing {@link AdBinder}.
 */
public final class AdBinderProxy extends F5_2 implements AdBinder {
	/**
	 * Passes the remote binder, the interface descriptor and the count unchanged to the
	 * superclass.
	 */
	public AdBinderProxy(IBinder remote, String interfaceDescriptor, int descriptorCount) {
		super(remote, interfaceDescriptor, descriptorCount);
	}
}
