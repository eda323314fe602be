/*
 * Single-argument callback whose behaviour depends on a type code. Type 0 receives a Throwable,
 * and it posts a BannerDismissTask for the held BannerAdHelper and LayoutChangeListener to the
 * main thread. Any other type passes its argument as the result of a CancellableContinuationImpl,
 * guarded by an AtomicBoolean.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class ForwardingResultCallback implements Function1 {
    public final Object first;
    public final int second;
    public final Object third;

    @Override
    public final Object invoke(Object obj) {
        switch (second) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Handler mainHandler = MainThreadPoster.handler;
                BannerDismissTask task = new BannerDismissTask(
                    (BannerAdHelper) first,
                    (LayoutChangeListener) third
                );
                MainThreadPoster.post(task);
                break;
            default:
                // compareAndSet flips the flag only once, so later calls skip resumeWith; resuming
                // a continuation a second time throws.
                AtomicBoolean finished = (AtomicBoolean) first;
                // Only the first result is forwarded
                if (finished.compareAndSet(false, true)) {
                    ((CancellableContinuationImpl) third).resumeWith(obj);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * first and third are cast according to the type, so objects of the wrong kind fail with
     * ClassCastException when invoke runs.
     */
    public ForwardingResultCallback(int type, Object first, Object third) {
        this.first = first;
        this.second = type;
        this.third = third;
    }
}
