/*
 * Holds the resume state for a suspending prefetchImages call on a TwitterUser. On resume it
 * stores the result, sets the sign bit of label to mark a resumed call, and re-enters
 * prefetchImages with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation3 {

    public final TwitterUser user;
    public Object result;
    public int label;

    public SuspendContinuation9(TwitterUser twitterUser, Continuation3 continuation) {
        super(continuation);
        this.user = twitterUser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.user.prefetchImages(this);
    }
}
