/*
 * An Executor that forwards each task to a delegate after wrapping it in a PriorityRunnable
 * carrying this executor's priority, fifo flag and maxThreads.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    public final Executor delegate;
    public final boolean fifo;
    public final int priority;
    public final int maxThreads;

    public WrappedExecutor(Executor delegate, int priority, boolean fifo, int maxThreads) {
        this.delegate = delegate;
        this.priority = priority;
        this.fifo = fifo;
        this.maxThreads = maxThreads;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // A new wrapper is created on every call, with the three fields passed unchanged.
        delegate.execute(new PriorityRunnable(priority, fifo, maxThreads, command));
    }
}
