package unnamed;

public final class ResultContinuation extends ContinuationImplBase {

    public Object result;
    public int label;
    public final ItemSyncViewModel owner;
    public ItemSyncViewModel delegate;

    public ResultContinuation(ItemSyncViewModel owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before re-entering runDelayedSteps.
        this.label |= Integer.MIN_VALUE;
        return owner.runDelayedSteps(this);
    }
}
