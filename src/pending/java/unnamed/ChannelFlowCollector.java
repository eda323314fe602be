/*
 * Channel-backed flow stage that keeps a FlowTransform beside the base upstream, context, capacity
 * and overflow policy. create rebuilds it with new channel settings, and produceInto runs a
 * MessageFlowSuspendLambda inside coroutineScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ChannelFlowCollector extends BaseChannelFlow {

    public final FlowTransform scope;

    public ChannelFlowCollector(FlowTransform scope, ValueCollector upstream, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        super(upstream, context, capacity, overflow);
        this.scope = scope;
    }

    @Override
    public final FlowProducer create(CoroutineContext _context, int capacity, OverflowPolicy overflow) {

        return new ChannelFlowCollector(scope, upstream, _context, capacity, overflow);

    }

    @Override
    public final Object produceInto(ErrorScope errorScope, Continuation continuation) {

        Object collect = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MessageFlowSuspendLambda(ChannelFlowCollector.this, errorScope, null), continuation);
        // A suspended coroutineScope passes COROUTINE_SUSPENDED back up; any finished result
        // collapses to UnitValue.instance.
        return collect == SuspendState.COROUTINE_SUSPENDED ? collect : UnitValue.instance;
    }
}
