/*
 * Abstract base that makes a BinderInterface implementation an Android Binder, with transaction
 * codes starting at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class AbstractBinderStub extends Binder implements BinderInterface {

    public static final int firstTransactionCode = 0;
}
