/*
 * Runs submitted commands one after another on the given executor. execute wraps each command in a
 * DispatchRunnable3, queues it, and starts it only when nothing is active. scheduleNext polls the
 * next task into active and hands it off. Both methods hold lock while touching tasks and active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque tasks;

    public final Executor executor;

    public final Object lock;
    public volatile Runnable active;

    public SerialExecutor(Executor executor) {
        super();
        this.executor = executor;
        tasks = new ArrayDeque();
        lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (lock) {
            active = (Runnable) tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable3(12, this, command, false));
            // While a task is active, the new one waits in the queue until scheduleNext is called
            // again.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
