/*
 * Abstract Binder base for RemoteService implementations that exposes a constant
 * DESCRIPTOR_VERSION of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
    public static final int DESCRIPTOR_VERSION;

    static {
        DESCRIPTOR_VERSION = 0;
    }
}
