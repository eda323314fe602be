/*
 * Singleton coroutine dispatcher named Dispatchers.Default. It hands every task to a single
 * WorkerPool built once from SchedulerConfig's core and maximum sizes, idle keep-alive and
 * scheduler name. Normal and yield dispatch differ only in the int passed to WorkerPool.submit,
 * and closing is refused.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultPoolDispatcher extends PoolDispatcherBase {
    public static final DefaultPoolDispatcher INSTANCE;
    public WorkerPool backend;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleKeepAliveNanos = SchedulerConfig.idleKeepAliveNanos;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultPoolDispatcher dispatcher = new DefaultPoolDispatcher();
        // The pool is attached before INSTANCE is assigned, so the published instance always has a
        // backend.
        dispatcher.backend = new WorkerPool(corePoolSize, maxPoolSize, idleKeepAliveNanos, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override // unnamed.PoolDispatcherBase
    public final void dispatch(CoroutineContext coroutinecontext, Runnable runnable) {
        WorkerPool.submit(this.backend, runnable, 6);
    }

    @Override // unnamed.PoolDispatcherBase
    public final void dispatchYield(CoroutineContext coroutinecontext, Runnable runnable) {
        // Same path as dispatch, with 2 in place of 6.
        WorkerPool.submit(this.backend, runnable, 2);
    }

    @Override // unnamed.PoolDispatcherBase
    public final BaseOptions limitedParallelism(int i, String str) {
        MimeTypeHelper.checkParallelism(i);
        int i2 = SchedulerConfig.corePoolSize;
        // A request for at least corePoolSize threads returns this dispatcher, or a
        // NamedDispatcher wrapping it when a name is given. For example, with corePoolSize 8, a
        // request of 8 or 16 returns this, while 4 falls through to the base limiting.
        if (i >= i2) {
            if (str != null) {
                return new NamedDispatcher(this, str);
            }
            return this;
        }
        return super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void close() {
        // As a shared singleton it rejects close on every call with UnsupportedOperationException.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }
}
