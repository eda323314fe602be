/*
 * Shared coroutine dispatcher, printed as Dispatchers.IO, that forwards every block to the default
 * dispatcher's backend; dispatchYield differs from dispatch only in its third argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends BaseOptions {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        CoroutineDispatcher.defaultInstance.backend.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineDispatcher.defaultInstance.backend.dispatch(block, true, true);
    }

    @Override
    public final BaseOptions limitedParallelism(int parallelism, String name) {
        MimeTypeHelper.checkParallelism(parallelism);
        // Below the pool limit the base class narrows parallelism; otherwise this dispatcher is
        // returned as is, or wrapped in NamedDispatcher only when a name is given.
        if (parallelism < ThreadPoolLimits.maxPoolSize) {
            return super.limitedParallelism(parallelism, name);
        }
        return name != null ? new NamedDispatcher(this, name) : this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
