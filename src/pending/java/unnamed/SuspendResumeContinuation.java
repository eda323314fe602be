package unnamed;

public final class SuspendResumeContinuation extends Continuation4 {
    public final CommentDao owner;
    public boolean isCompleted;
    public int suspendLabel;
    public Object result;

    public SuspendResumeContinuation(CommentDao commentDao, Continuation4 continuation) {
        super(continuation);
        this.owner = commentDao;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume, so countComments continues from suspendLabel instead of
        // restarting.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.countComments(false, this);
    }
}
