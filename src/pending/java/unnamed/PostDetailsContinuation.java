/*
 * Suspension state for PostDetailsActivity.loadPosts. On resume it stores the result, sets the
 * sign bit of label and re-enters loadPosts with itself as the continuation.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import kotlin.coroutines.Continuation;

public final class PostDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PostDetailsActivity details;
    public final PostDetailsActivity activity;
    public Object result;
    public int label;

    public PostDetailsContinuation(PostDetailsActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = PostDetailsActivity.requestCode;
        // Null is passed as the first argument on every resume.
        return this.activity.loadPosts(null, this);
    }
}
