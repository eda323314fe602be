/*
 * Runs a stored two-argument block as a channel flow: invokeSuspend calls it with the collector
 * scope and continuation, while createContinuation builds a copy under new settings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class BlockContinuation extends ChannelFlowBase {
    /**
     * Every copy built by createContinuation holds this same block reference.
     */
    public final Function2 block;

    public BlockContinuation(Function2 objectBiFunction, CoroutineContext context, int i, OverflowStrategy onBufferOverflow) {
        super(context, i, onBufferOverflow);
        this.block = objectBiFunction;
    }

    /**
     * A suspension marker is passed straight up. Any other result from the block is discarded and
     * replaced by Unit.
     */
    @Override
    public Object invokeSuspend(FlowCollector3 scope, Continuation continuation) {
        Object invoke = this.block.invoke(scope, continuation);
        if (invoke == SuspendMarker.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public ChannelFlowBase createContinuation(CoroutineContext context, int i, OverflowStrategy onBufferOverflow) {
        // Only the context, the int setting and the overflow strategy change; the block is passed
        // on unchanged rather than rebuilt.
        return new BlockContinuation(this.block, context, i, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
