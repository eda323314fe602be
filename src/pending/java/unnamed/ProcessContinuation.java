/*
 * Resumes MessageEditorViewModel.deleteUser: stores the resumed value in result, sets the sign bit
 * of label, then re-enters deleteUser with itself as the continuation.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public int state;
    public Object result;
    public int label;
    public final MessageEditorViewModel viewModel;

    public ProcessContinuation(MessageEditorViewModel messageEditorViewModel, ContinuationBase continuation) {
        super(continuation);
        this.viewModel = messageEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteUser(this);
    }
}
