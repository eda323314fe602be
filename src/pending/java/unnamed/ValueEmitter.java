/*
 * Collector that stores the received value in a shared reference and then throws SuspendSignal
 * carrying itself, so collection stops at the first value; both kind branches do the same.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ValueEmitter implements ErrorScope {

    public final int kind;
    public final Ref.ObjectRef state;

    public ValueEmitter(Ref.ObjectRef state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        var ref = state;
        switch (kind) {
            case 0 -> {
                ref.element = value;
                throw new SuspendSignal(this);
            }
            default -> {
                ref.element = value;
                throw new SuspendSignal(this);
            }
        }
    }
}
