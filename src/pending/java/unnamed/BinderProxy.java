/*
 * Passes an IBinder and a descriptor string to the dramerex.ft superclass and declares the result
 * a RemoteServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends dramerex.ft implements RemoteServiceInterface
{
    public BinderProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }
}
