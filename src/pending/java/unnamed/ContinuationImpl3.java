package unnamed;

public final class ContinuationImpl3 extends Continuation4 {
    public final RetryCounter owner;
    public Object result;
    public int state;

    public ContinuationImpl3(RetryCounter retryCounter, Continuation4 continuation4) {
        super(continuation4);
        this.owner = retryCounter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so nextIndex continues instead of starting again.
        this.state |= Integer.MIN_VALUE;
        return this.owner.nextIndex(this);
    }
}
