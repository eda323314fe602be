/*
 * Holds resumption state for the suspending CommentDao.countComments. On resume it stores the
 * result, sets the label's sign bit and re-enters countComments(false, this), so the call
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CommentDao owner;
    public boolean isCompleted;
    public int suspendLabel;
    public Object result;

    public SuspendResumeContinuation(CommentDao commentDao, Continuation continuation) {
        super(continuation);
        this.owner = commentDao;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.countComments(false, this);
    }
}
