/*
 * Holds a suspend runner together with a context made by adding the main dispatcher's immediate
 * variant to the given context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder {
    public final SuspendRunner scopeParent;
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(
            SuspendRunner suspendFunction,
            CoroutineContext coroutineContext) {
        // getClass() works as a null check, so a null context throws NullPointerException here.
        coroutineContext.getClass();
        this.scopeParent = suspendFunction;
        DispatcherBase defaultDispatcher = DefaultDispatcherHolder.dispatcher;
        this.coroutineContext = coroutineContext.plus(
                DispatchersHolder.mainDispatcher.immediate
        );
    }
}
