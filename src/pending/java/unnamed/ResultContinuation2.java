package unnamed;

import kotlin.coroutines.Continuation;

/**
 * {@link Continuation4} subclass for the {@link Notification#loadImages} method. Field label is used to
 * control the flow through the different stages of the method.
 */
public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Notification owner;
    /**
     * The last value passed to invokeSuspend. loadImages reads it when it resumes.
     */
    public Object result;
    /**
     * Encodes the resume point for loadImages. The sign bit is set separately, as a marker that
     * the call came from a resume.
     */
    public int label;

    /**
     * Constructs a new {@link ResultContinuation2} object with the specified parameters.
     *
     * @param notificationData the owner {@link Notification} object
     * @param continuation the {@link Continuation4} to be continued
     */
    public ResultContinuation2(Notification notificationData, Continuation continuation) {
        super(continuation);
        this.owner = notificationData;
    }

    /**
     * Resumes the execution of the {@link Notification#loadImages} method with the given result.
     *
     * @param result the result to resume the method with
     * @return the result of the method {@link Notification#loadImages}
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Lets loadImages tell a resumed call apart from a fresh one that reuses this object. It
        // is expected to clear the bit before dispatching on the label.
        this.label |= Integer.MIN_VALUE; // set the sign bit of the label
        return this.owner.loadImages(this);
    }
}
