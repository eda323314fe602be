/*
 * Continuation object for MessageEditorViewModel.updateGifMessage: on resumption it stores the
 * result and calls that method again with itself. OR-ing Integer.MIN_VALUE sets only the sign bit
 * of label and keeps its lower bits.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3 {
    public final MessageEditorViewModel owner;
    public Integer pendingValue;
    public Object result;
    public int label;

    public SuspendStateMachine(MessageEditorViewModel messageEditorViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = messageEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGifMessage(null, this);
    }
}
