/*
 * Completion handler that forwards to its callback at most once, however many times or from
 * however many threads invoke is called. A compare-and-swap of _invoked$volatile from 0 to 1 lets
 * only the first caller through, and later calls do nothing.
 */
package unnamed;

import java.lang.reflect.Field;

public final class OnceCompletionHandler extends BaseCompletableObserver {
    public static final long invokedOffset;
    public final CompletionCallback handler;
    private volatile int _invoked$volatile;

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public OnceCompletionHandler(CompletionCallback handler) {
        this.handler = handler;
    }

    static {
        try {
            // The field is looked up by name for the atomic compare-and-swap.
            final Field declaredField = OnceCompletionHandler.class.getDeclaredField("_invoked$volatile");
            // Renaming the field breaks this lookup, and the failure surfaces as an error when the
            // class is first initialized.
            invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(declaredField);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
