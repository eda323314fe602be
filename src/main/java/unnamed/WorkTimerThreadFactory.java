/*
 * Creates threads from the default factory and names each one with a running number.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkTimerThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
        // The first thread gets suffix 0; the counter advances only after the name is set.
        newThread.setName("WorkManager-WorkTimer-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return newThread;
    }
}
