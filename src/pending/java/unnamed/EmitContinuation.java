package unnamed;

public final class EmitContinuation extends Continuation4 {
    public Object value;
    public int label;
    public final FlowMapper flow;

    public EmitContinuation(FlowMapper flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label so the resumed emit can tell it is being re-entered through
        // this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
