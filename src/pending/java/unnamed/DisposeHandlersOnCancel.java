/*
 * Disposes each subscription handle in a fixed array when an error is reported. disposeAll walks
 * the array in order. A handle without a disposable raises the uninitialized-property exception,
 * which stops the loop and leaves the later handles undisposed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements ErrorListener {
    public final SubscriptionHandle[] handles;

    public DisposeHandlersOnCancel(SubscriptionHandle[] values) {
        this.handles = values;
    }

    @Override
    public void onError(Throwable throwable) {
        disposeAll();
    }

    public final void disposeAll() {
        for (SubscriptionHandle handle : handles) {
            Disposable disposable = handle.disposable;
            if (disposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
            }
            disposable.dispose();
        }
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + handles + ']';
    }
}
