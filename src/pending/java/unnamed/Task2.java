/*
 * Holds one asynchronous outcome that completes at most once, with a result, an error or
 * cancellation. All state is read and written under lock; the first completing call sets
 * completed, wakes threads waiting on lock and runs the registered continuations, and later trySet
 * calls return false. Static members hold shared executors and two tasks already completed with
 * true and false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class Task2 {
    /**
     * Shared executors taken from TaskExecutors.INSTANCE when the class loads.
     */
    public static final ExecutorService executor;
    public static final ContinuationExecutor continuationExecutor;
    public static final Task2 trueTask;
    public static final Task2 falseTask;
    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception error;
    public final Object lock = new Object();
    public ArrayList continuations = new ArrayList();

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        executor = executors.executor;
        continuationExecutor = executors.continuationExecutor;
        PoolExecutor poolExecutor = ThreadPools.INSTANCE.executor;
        new Task2(null);
        trueTask = new Task2(Boolean.TRUE);
        falseTask = new Task2(Boolean.FALSE);
        new Task2(0);
    }

    /**
     * Completes at once with the given value, which may be null.
     */
    public Task2(Boolean value) {
        trySetResult(value);
    }

    /**
     * Returns the task of a fresh TaskCompletionSource, which DispatchRunnable3 fills after
     * running the callable on executorService; if execute itself throws, that task fails with the
     * exception wrapped in DecodeException.
     */
    public static Task2 callOn(Callable callable, ExecutorService executorService) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(21);
        try {
            executorService.execute(new DispatchRunnable3(13, taskCompletionSource, callable, false));
        } catch (Exception e) {
            taskCompletionSource.failTask(new DecodeException(e));
        }
        return (Task2) taskCompletionSource.target;
    }

    /**
     * A newly built task is never completed, so this always stores the error, wakes waiters and
     * runs continuations before returning it.
     */
    public static Task2 forError(Exception exc) {
        Task2 task = new Task2();
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.error = exc;
                task.lock.notifyAll();
                task.runContinuations();
                return task;
            }
        }
        CoroutineErrors.throwIllegalState("Cannot set the error on a completed task.");
        return null;
    }

    public final Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.error;
        }
        return exc;
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // getError takes the same lock again, which Java allows because monitors are
            // reentrant.
            z = getError() != null;
        }
        return z;
    }

    /**
     * Each continuation's then receives this task, and checked exceptions are wrapped in
     * RuntimeException; a throw stops the loop and leaves the list in place, while a full pass
     * sets it to null.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            ArrayList continuations = this.continuations;
            int size = continuations.size();
            int i = 0;
            while (i < size) {
                Object continuation = continuations.get(i);
                i++;
                try {
                    ((Continuation3) continuation).then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.continuations = null;
        }
    }

    /**
     * A task that already holds a result, error or cancellation is left unchanged and false is
     * returned.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            try {
                if (this.completed) {
                    return false;
                }
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                runContinuations();
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Same first-completion rule as trySetCancelled; a null value is stored as a valid result.
     */
    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            try {
                if (this.completed) {
                    return false;
                }
                this.completed = true;
                this.result = obj;
                this.lock.notifyAll();
                runContinuations();
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Leaves the task pending until a trySet method completes it.
     */
    public Task2() {
    }

    /**
     * The int is ignored; the task starts cancelled.
     */
    public Task2(int i) {
        trySetCancelled();
    }
}
