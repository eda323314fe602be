/*
 * Executor that sends each command to one of four static helpers, chosen by the kind given at
 * construction. Each helper receives the stored delegate and target, cast to the types it expects,
 * plus the command. Kinds 0 and 1 pair an executor with a future from two Guava copies. Kind 2
 * pairs an executor with a Supplier. Every other kind passes an AppLovin object and a string.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.uploader.shaded.guava.util.concurrent.AbstractFuture;
import com.google.uploader.shaded.guava.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object delegate;
    public final Object target;

    public DispatchingExecutor(int kind, Object delegate, Object target) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        // The casts happen on every call, so a delegate or target of the wrong type shows up as a
        // ClassCastException only when a command is executed.
        switch (kind) {
            case 0: {
                // Kind 0 runs the body of the shaded Guava rejection-propagating executor.
                MoreExecutors._lambda$rejectionPropagatingExecutor$0((Executor) delegate,
                        (AbstractFuture) target, command);
                break;
            }
            case 1:
                com.google.common.util.concurrent.MoreExecutors.a((Executor) delegate,
                        (com.google.common.util.concurrent.AbstractFuture) target, command);
                break;
            case 2:
                com.google.common.util.concurrent.MoreExecutors.b((Executor) delegate,
                        (Supplier) target, command);
                break;
            default:
                com.applovin.impl.j6.a((com.applovin.impl.j6) delegate,
                        (String) target, command);
                break;
        }
    }
}
