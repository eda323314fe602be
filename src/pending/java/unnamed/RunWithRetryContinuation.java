/*
 * Continuation state for the suspending runWithRetry on a MessageExporter. It keeps the resume
 * result and the label, then re-enters runWithRetry with itself.
 */
package unnamed;

public final class RunWithRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MessageExporter owner;

    public RunWithRetryContinuation(MessageExporter exporter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = exporter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithRetry(this);
    }
}
