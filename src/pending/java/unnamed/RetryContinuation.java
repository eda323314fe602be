/*
 * Suspension state for MessageEditorViewModel.refreshMessages, holding an Integer, the label and
 * the resumed result. On resumption it records the result, sets the label's sign bit and calls
 * refreshMessages again with itself, null and false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Integer L$0;
    public int label;
    public Object result;
    public final MessageEditorViewModel this$0;

    public RetryContinuation(MessageEditorViewModel messageEditorViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = messageEditorViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshMessages(this, null, false);
    }
}
