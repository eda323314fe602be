/*
 * Continuation state for a suspending call on BannerHolder. On resume it stores the result, sets
 * the sign bit of label and re-enters BannerHolder.execute with itself, so execution continues
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BannerHolder context;
    public Object result;
    public int label;
    public final BannerHolder this$0;

    public SuspendingContinuation3(BannerHolder bannerholder, Continuation continuation4) {
        super(continuation4);
        this.this$0 = bannerholder;
    }

    @Override // unnamed.Continuation4
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The Integer.MIN_VALUE bit marks this as a resumption, which execute can test to tell a
        // resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
