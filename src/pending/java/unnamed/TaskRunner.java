/*
 * Holds a callable, an executor service and an executor, and submits task requests: submit wraps
 * each request as job kind 1 and hands it to the executor service, returning its Future. A static
 * block derives shared pool-size constants from the processor count once, when the class loads.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner {
    public final Callable callable;
    public final ExecutorService executorService;
    public final Executor executor;

    /**
     * The request is wrapped as job kind 1 and runs on the executor service. The caller gets a
     * Future to wait on or cancel.
     */
    public final Future submit(final TaskRequest request) {
        TaskCallable job = new TaskCallable(1, this, request);
        Future task = executorService.submit(job);
        return task;
    }

    public static Job sharedHandle;
    public static ThreadPoolExecutor sharedExecutor;
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final long keepAlive;

    static {
        // With 4 processors this gives a core size of 6 and a maximum of 10.
        int processors = Runtime.getRuntime().availableProcessors();
        corePoolSize = processors + 2; // cores + 2
        maxPoolSize = processors * 2 + 2; // 2 * cores + 2
        keepAlive = 1L;
    }

    /**
     * Only the executor service is used by submit; the callable and executor are stored as given.
     */
    public TaskRunner(Callable callable, ExecutorService executorService, Executor executor) {
        this.callable = callable;
        this.executorService = executorService;
        this.executor = executor;
    }

}
