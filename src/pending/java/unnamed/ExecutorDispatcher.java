/*
 * Coroutine dispatcher that runs tasks on a wrapped Executor and, when that executor is a
 * ScheduledExecutorService, also schedules delayed resumes and timeouts on it. Each submission
 * path catches RejectedExecutionException and cancels the Job found in the coroutine context with
 * a CancellationException whose cause is the rejection. It then hands the work to a fallback:
 * FallbackExecutor.instance for delays and timeouts, CoroutineContextHolder.dispatcher for plain
 * dispatch. Equality and hashing follow the identity of the wrapped executor.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Executor executor2 = this.executor;
        Method method = ExecutorReflection.removeOnCancelMethod;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
        try {
            // Only a ScheduledThreadPoolExecutor gets the reflective call with true, and only when
            // the method was found; any throwable from the invocation is swallowed.
            if (executor2 instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor2;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // The context is read up front so the rejection handler can look up its Job.
            DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(11, this, continuation, false);
            CoroutineContext context = continuation.context;
            try {
                // The delay is in milliseconds, and the scheduler treats zero or negative delays
                // as immediate.
                scheduledFuture = scheduledExecutorService.schedule(dispatchRunnable3, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobHandle job = (JobHandle) context.get(JobContextKeys.job);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        // A null future means either the executor cannot schedule or it rejected the task; both
        // cases defer the delay to FallbackExecutor.instance, even after the Job was cancelled.
        if (scheduledFuture != null) {
            // The future is wrapped in a cancellation handler registered on the continuation.
            continuation.invokeOnCancellation(new FutureCancelHandler(0, scheduledFuture));
        } else {
            FallbackExecutor.instance.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobHandle job = (JobHandle) context.get(JobContextKeys.job);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        // On success the future is returned wrapped as a FutureDisposable; otherwise the
        // fallback's own disposable is returned.
        return scheduledFuture != null ? new FutureDisposable(scheduledFuture) : FallbackExecutor.instance.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void dispatch(CoroutineContext contextChain, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            JobHandle job = (JobHandle) contextChain.get(JobContextKeys.job);
            if (job != null) {
                job.cancel(cancellationException);
            }
            BaseDispatcher coroutineDispatcher = DispatcherRegistry.defaultDispatcher;
            // After the Job is cancelled, the runnable is still dispatched elsewhere rather than
            // dropped.
            CoroutineContextHolder.dispatcher.dispatch(contextChain, runnable);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            // Executors that are not ExecutorServices cannot be shut down, so close does nothing
            // for them.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        // The identity hash of the executor matches equals, which compares executors by reference.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
