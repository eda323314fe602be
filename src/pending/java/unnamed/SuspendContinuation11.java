/*
 * Continuation for measureWidthDp on bannerAdHelper. invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters measureWidthDp with this object.
 */
package unnamed;

public final class SuspendContinuation11 extends Coroutine2 {
    public Object result;
    public int label;

    public final BannerAdHelper bannerAdHelper;

    public SuspendContinuation11(BannerAdHelper bannerAdHelper, Coroutine2 completion) {
        super(completion);
        this.bannerAdHelper = bannerAdHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.bannerAdHelper.measureWidthDp(this);
    }
}
