package unnamed;

public final class FailureCheckingContinuation extends Continuation4 {
    public FailureCheckingContinuation(Continuation2 continuation2, ContextChain coroutineContext) {
        super(continuation2, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkFailure(obj);
        return obj;
    }
}
