/*
 * Job handler that cancels the given ScreenshotContinuation when invoked, and reports
 * isOnCancelling as true. For a reusable continuation, it first settles the delegate's state slot
 * by compare-and-swap. A CLAIMED state is swapped for the cancellation cause and the method
 * returns; an existing Throwable also ends it; any other state is cleared to null, after which
 * cancel runs. Non-reusable continuations are cancelled directly and then detached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public final class PendingFuture extends BaseCompletableObserver {
    public final ScreenshotContinuation continuation;

    public PendingFuture(ScreenshotContinuation screenshotContinuation) {
        this.continuation = screenshotContinuation;
    }

    @Override // unnamed.BaseCompletableObserver
    public final boolean isOnCancelling() {
        return true;
    }

    @Override // unnamed.BaseCompletableObserver
    public final void invoke(Throwable cause) {
        ParentJob job = getJob();
        ScreenshotContinuation screenshotContinuation = this.continuation;
        // The cause is taken from the job this handler is attached to.
        Throwable cancellationCause = screenshotContinuation.getCancellationCause(job);
        if (screenshotContinuation.isReusable()) {
            ReusableContinuation delegate = (ReusableContinuation) screenshotContinuation.delegate;
            long stateOffset = ReusableContinuation.STATE_OFFSET;
            claimLoop:
            while (true) {
                // The state is read with a volatile load at the field offset; each
                // compare-and-swap retries only while the slot still holds the expected value, and
                // otherwise the outer loop rereads it and decides again.
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(delegate, stateOffset);
                Symbol claimed = Symbols.CLAIMED;
                if (Intrinsics.areEqual(state, claimed)) {
                    // A claimed state takes the cause and leaves cancelling to the claimer.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(delegate, ReusableContinuation.STATE_OFFSET, claimed, cancellationCause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(delegate, stateOffset) == claimed);
                    continue;
                }
                // A Throwable already in the slot means a cause is recorded, so the method returns
                // without calling cancel.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // A successful swap to null leaves the loop and falls through to cancel.
                    if (unsafe.compareAndSwapObject(delegate, ReusableContinuation.STATE_OFFSET, state, null)) {
                        break claimLoop;
                    }
                } while (unsafe.getObjectVolatile(delegate, stateOffset) == state);
            }
        }
        screenshotContinuation.cancel(cancellationCause);
        if (!screenshotContinuation.isReusable()) {
            screenshotContinuation.detachChild();
        }
    }
}
