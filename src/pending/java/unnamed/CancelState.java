/*
 * Lets a failure interrupt the thread that created this observer, and lets that thread later
 * cancel the arrangement or clear an interrupt that was already delivered. onFailure and
 * clearInterrupt share one int state, changed only by compare-and-swap through sun.misc.Unsafe.
 * Only one of them can move the state away from 0, which decides whether the interrupt happens at
 * all.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancelState extends BaseCompletableObserver {
    public static final long stateOffset;
    // 0: waiting, 1: cleared, 2: interrupting, 3: interrupted
    private volatile int _state$volatile;
    public Disposable disposable;
    /**
     * Captured at construction, so the observer must be created on the thread that is to be
     * interrupted.
     */
    public final Thread waiterThread = Thread.currentThread();

    static {
        try {
            // The field offset is needed for the Unsafe volatile reads and compare-and-swap calls.
            // Any failure to obtain it is rethrown unchecked through rethrow.
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(CancelState.class.getDeclaredField("_state$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isSettled() {
        return true;
    }

    @Override
    public final void onFailure(Throwable cause) {
        Unsafe unsafe;
        long offset;
        int state;
        do {
            unsafe = UnsafeHolder.unsafe;
            offset = stateOffset;
            state = unsafe.getIntVolatile(this, offset);
            // Once the state has left 0, a later failure changes nothing, so the waiter is
            // interrupted at most once.
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, stateOffset, state, 2));
        // State 2 is set before the interrupt and 3 only after it, so clearInterrupt never sees 3
        // before the interrupt has been sent.
        this.waiterThread.interrupt();
        unsafe.putIntVolatile(this, offset, 3);
    }

    public final void clearInterrupt() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = stateOffset;
            int state = unsafe.getIntVolatile(this, offset);
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                        throw null;
                    }
                    // State 3 means the interrupt was sent, so the calling thread's interrupt flag
                    // is cleared here rather than left pending.
                    Thread.interrupted();
                    return;
                }
                // an interrupt is in progress; wait for it to finish
                continue;
            }
            // Moving from 0 to 1 stops any later onFailure from interrupting. The stored
            // disposable, if one is set, is then disposed.
            if (unsafe.compareAndSwapInt(this, offset, state, 1)) {
                Disposable disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
