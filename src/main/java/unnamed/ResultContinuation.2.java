package unnamed;

/**
 * Continuation with an empty context that stores whatever it is resumed with.
 */
public final class ResultContinuation implements Continuation2 {
    public ContinuationScope scope;
    public Continuation2 completion;
    public Object result;

    @Override
    public final ContextChain getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Drops the completion and keeps the raw result for later reading.
        this.completion = null;
        this.result = obj;
    }
}
