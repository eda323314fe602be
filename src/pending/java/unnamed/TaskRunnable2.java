/*
 * A Runnable that performs one of three loader steps on a MediaPeriodLoader, chosen by kind.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final MediaPeriodLoader target;

    public TaskRunnable2(MediaPeriodLoader period, int n) {
        this.kind = n;
        this.target = period;
    }

    @Override
    public final void run() {
        int n = this.kind;
        MediaPeriodLoader target = this.target;
        // Kind 0 sets pendingRetry, and kind 1 calls maybeFinishPrepare. Any other kind calls
        // getInputId through the handler, but only if the loader is not released. checkNotNull
        // throws a NullPointerException if the handler is null.
        switch (n) {
            default: {
                if (!target.released) {
                    Preconditions.checkNotNull(target.handler).getInputId(target);
                }
                return;
            }
            case 1: {
                target.maybeFinishPrepare();
                return;
            }
            case 0:
        }
        target.pendingRetry = true;
    }
}
