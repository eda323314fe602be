/*
 * Presents a receive channel as a flow that can be collected directly or combined with other
 * channel-based flows. With the default capacity of -3 it reads straight from the channel, and
 * with any other capacity it defers to ChannelFlow. Copies made by create and dropChannelOperators
 * all hold the same channel instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelAsFlow extends ChannelFlow {
    private volatile int consumed$volatile;
    public final ReceiveChannel channel;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    }

    @Override
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    public ChannelAsFlow(ReceiveChannel channel, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.channel = channel;
    }

    @Override
    public final Object collect(ErrorScope collector, Continuation continuation) {
        // A capacity of -3 means the channel is emitted as is, without an extra buffer
        if (this.capacity == -3) {
            // A suspension marker is handed back unchanged so the caller suspends. Any other
            // result becomes UnitValue.instance.
            Object result = ViewBinder.emitAll(collector, this.channel, false, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = super.collect(collector, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.instance;
    }

    @Override
    public final Object collectTo(FlowCollector3 flowCollector3, Continuation continuation) {
        // The target is wrapped in SendingCollector before the channel's elements are emitted into
        // it, with the same suspension handling as collect.
        Object result = ViewBinder.emitAll(new SendingCollector(flowCollector3), this.channel, false, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.instance;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        // The copy keeps this channel and takes only the new context, capacity and overflow.
        return new ChannelAsFlow(this.channel, context, capacity, bufferOverflow);
    }

    @Override
    public final ValueCollector dropChannelOperators() {
        // Resets the context, capacity and overflow to the defaults of the one-argument
        // constructor: an empty context, -3 and SUSPEND.
        return new ChannelAsFlow(this.channel);
    }

    @Override
    public final ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        if (this.capacity == -3) {
            // With no extra buffer requested, the channel itself is returned instead of producing
            // a new one.
            return this.channel;
        }
        return super.produceImpl(coroutineScope);
    }

    public ChannelAsFlow(ReceiveChannel channel) {
        this(channel, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }
}
