package unnamed;

public final class CoroutineScopeHolder {
    public final SuspendRunner scopeParent;
    public final ContextChain coroutineContext;

    public CoroutineScopeHolder(
            SuspendRunner suspendFunction,
            ContextChain coroutineContext) {
        // Throws NullPointerException at once if coroutineContext is null.
        coroutineContext.getClass();
        this.scopeParent = suspendFunction;
        DispatcherBase defaultDispatcher = DefaultDispatcherHolder.dispatcher;
        // Adds the main immediate dispatcher to the given context.
        this.coroutineContext = coroutineContext.plus(
                DispatchersHolder.mainDispatcher.immediate
        );
    }
}
