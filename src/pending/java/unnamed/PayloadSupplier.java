/*
 * Guava Supplier whose get() chooses its result from kind. Kind 0 formats a message saying the
 * payload node left the graph. Kinds 1 and 2 pass payload to AbstractNetwork.e and
 * AbstractNetwork.g. Any other kind treats payload as a Class and creates a Listener2 through its
 * public no-argument constructor.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class PayloadSupplier implements Supplier {
    public final Object payload;
    public final int kind;

    public PayloadSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0 -> {
                return String.format("Node %s that was used to generate this set is no longer in the graph.", payload);
            }
            case 1 -> {
                return AbstractNetwork.e(payload);
            }
            case 2 -> {
                return AbstractNetwork.g(payload);
            }
            default -> {
                Class<?> clazz = (Class<?>) payload;
                Listener2 invoked = null;
                try {
                    // getConstructor() finds only a public no-argument constructor. A missing one,
                    // a constructor that throws, or a failed cast all go to
                    // ErrorHelper.throwIllegalState.
                    invoked = (Listener2) clazz.getConstructor().newInstance();
                } catch (Exception e) {
                    ErrorHelper.throwIllegalState(e);
                }
                return invoked;
            }
        }
    }
}
