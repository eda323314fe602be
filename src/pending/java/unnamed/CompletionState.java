/*
 * Records the throwable a completion finished with, together with a handled flag stored as an int
 * (1 for true, 0 for false). The flag field's memory offset is looked up once through Unsafe while
 * the class is initialized.
 */
package unnamed;

public class CompletionState {
    public static final long HANDLED_OFFSET;
    public final Throwable exception;
    private volatile int _handled$volatile;

    public CompletionState(boolean z, Throwable th) {
        this.exception = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the simple class name and the exception, for example CompletionState[null] when
        // no throwable was given.
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    static {
        try {
            // The name string must match the declared field exactly, or the lookup throws and
            // class initialization fails.
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CompletionState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
