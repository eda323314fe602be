/*
 * Resumes CollectingFlow.collect: stores the result, sets the sign bit of label and calls collect
 * again with itself, so it continues from the saved label.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationBase {
    public Object result;
    public final CollectingFlow flow;
    public int label;

    public FlowCollectContinuation2(CollectingFlow collectingFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
