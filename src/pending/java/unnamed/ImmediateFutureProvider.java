/*
 * Supplies a future that has already completed, holding a freshly built ot0 message whose value is
 * set to 4.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutureProvider implements FutureProvider {
    @Override
    public final ListenableFuture getFuture() {
        ProtoBuilder builder = dramerex.ot0.z();
        builder.setValue(4);
        dramerex.ot0 result = (dramerex.ot0) builder.build();
        // The future is done when it is returned, so listeners added to it run straight away and
        // no work is scheduled.
        return Futures.immediateFuture(result);
    }
}
