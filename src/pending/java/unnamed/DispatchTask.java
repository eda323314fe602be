/*
 * Runs one step of a BatchQueue: kind 0 drains the queue's pending input and flags and hands them
 * to its consumer, and any other kind submits the queue's runnable to its executor.
 */
package unnamed;

import android.os.SystemClock;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final BatchQueue queue;

    public DispatchTask(BatchQueue batchQueue, int kind) {
        this.kind = kind;
        this.queue = batchQueue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BatchQueue batchQueue = this.queue;
                // The time is read before the lock is taken, so lastRunTime marks when this run
                // began.
                long uptimeMillis = SystemClock.uptimeMillis();
                DecoderInput decoderInput;
                int flags;
                // Takes the pending input under the lock, then processes it outside.
                synchronized (batchQueue) {
                    decoderInput = batchQueue.pending;
                    flags = batchQueue.pendingFlags;
                    // Clearing pending here means a later run never sees this input again, even if
                    // processing fails.
                    batchQueue.pending = null;
                    batchQueue.pendingFlags = 0;
                    batchQueue.state = 3;
                    batchQueue.lastRunTime = uptimeMillis;
                }
                try {
                    if (BatchQueue.shouldProcess(decoderInput, flags)) {
                        batchQueue.consumer.process(decoderInput, flags);
                    }
                } finally {
                    DecoderInput.release(decoderInput);
                    batchQueue.onBatchComplete();
                }
                return;
            default:
                BatchQueue batchQueue2 = this.queue;
                batchQueue2.executor.execute(batchQueue2.runnable);
                return;
        }
    }
}
