package unnamed;

/**
 * Resumption frame for FlowMapper.emit.
 */
public final class EmitContinuation2 extends Continuation4 {
    public int label;
    public Object result;
    public final FlowMapper this$0;

    public EmitContinuation2(FlowMapper flowMapper, Continuation2 $completion) {
        super($completion);
        this.this$0 = flowMapper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
