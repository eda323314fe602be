/*
 * Delays a lookup on a Guava network for a fixed key until get is called, and picks one of two
 * static AbstractNetwork helpers by kind on each call.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object key;

    public NetworkSupplier(AbstractNetwork network, Object key, int kind) {
        this.kind = kind;
        this.network = network;
        this.key = key;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object key = this.key;
        AbstractNetwork network = this.network;
        // Kind 0 uses b, and any other value uses c.
        switch (kind) {
            case 0:
                return AbstractNetwork.b(network,key);
            default:
                return AbstractNetwork.c(network,key);
        }
    }
}
