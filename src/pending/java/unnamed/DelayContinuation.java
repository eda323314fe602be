/*
 * Continuation frame that stores a resumed value, sets the sign bit of stateBits and re-enters
 * ViewBinder.runDelayed with a zero delay, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class DelayContinuation extends ContinuationFrame {
    public Ref.ObjectRef ref;
    public Object result;
    public int stateBits;

    public DelayContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ViewBinder.runDelayed(0L, null, this);
    }
}
