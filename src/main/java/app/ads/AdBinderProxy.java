/*
 * Wraps a remote IBinder as an AdBinder, handing the binder, interface descriptor and descriptor
 * count unchanged to BaseBinderProxy.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

/**
 * Binder proxy implementing {@link AdBinder}.
 */
public final class AdBinderProxy extends BaseBinderProxy implements AdBinder {
	public AdBinderProxy(IBinder remote, String interfaceDescriptor, int descriptorCount) {
		super(remote, interfaceDescriptor, descriptorCount);
	}
}
