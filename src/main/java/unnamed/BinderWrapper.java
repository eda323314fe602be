/*
 * Android binder holder that hands back its public field unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;

    @Override // unnamed.BinderInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
