package unnamed;

public class BlockContinuation extends ChannelFlowBase {
    public final ObjectBiFunction block;

    public BlockContinuation(ObjectBiFunction objectBiFunction, ContextChain context, int i, OverflowStrategy onBufferOverflow) {
        super(context, i, onBufferOverflow);
        this.block = objectBiFunction;
    }

    /**
     * A suspension marker is passed straight up. Any other result from the block is discarded and
     * replaced by Unit.
     */
    @Override
    public Object invokeSuspend(FlowCollector3 scope, Continuation2 continuation) {
        Object invoke = this.block.invoke(scope, continuation);
        if (invoke == SuspendMarker.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public ChannelFlowBase createContinuation(ContextChain context, int i, OverflowStrategy onBufferOverflow) {
        return new BlockContinuation(this.block, context, i, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
