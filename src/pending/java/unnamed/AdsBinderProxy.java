/*
 * Wraps a remote IBinder and an interface descriptor as an AdsRemoteInterface, passing both to its
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class AdsBinderProxy extends dramerex.ft implements AdsRemoteInterface {
    public AdsBinderProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
