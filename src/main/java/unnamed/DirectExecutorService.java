/*
 * Runs each task synchronously on the calling thread, so the submit and invoke methods inherited
 * from AbstractExecutorService finish the work before they return. Callers share the single
 * INSTANCE, which always reports itself as not shut down and not terminated, and whose shutdown
 * calls change nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends AbstractExecutorService implements AutoCloseable {
    public static final DirectExecutorService INSTANCE = new DirectExecutorService();

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        return true;
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public final void close() {
        boolean terminated;
        if ((Object) this != ForkJoinPool.commonPool()) {
            terminated = false;
            while (!terminated) {
                // awaitTermination always returns true, so this loop ends after its first call.
                terminated = awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Any exception from the task propagates straight to the caller of execute.
        runnable.run();
    }
}
