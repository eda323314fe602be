/*
 * Holds a coroutine context, a capacity and a buffer overflow policy, and uses them both to merge
 * settings and to start a producer. collect runs collection through a scoped runner, and
 * subclasses supply collectTo and create. fuse combines new settings with the stored ones and
 * calls create only when something changed. produceChannel builds a channel from the stored
 * settings and starts a ChannelCoroutine that owns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ContinuationImpl implements FusibleStream {
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;
    /**
     * Besides ordinary values, -3 and -2 are treated specially by fuse, and -3 also by
     * produceChannel and toString.
     */
    public final int capacity;

    public ContinuationImpl(CoroutineContext contextChain, int capacity, BufferOverflow bufferOverflow) {
        this.context = contextChain;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
    }

    public String describeChannel() {
        return null;
    }

    @Override
    public Object collect(ErrorScope flowCollector, Continuation frame) {
        // The ProfileLoader built from the collector and this instance is what runs inside the
        // scope.
        Object object1 = ScopeRunner.runScoped(new ProfileLoader(flowCollector, this, null, 1), frame);
        // On suspension the marker itself is returned. Otherwise collection finished and the unit
        // instance is returned.
        if (object1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object1;
        }
        Object object = UnitValue.instance;
        return object;
    }
    public abstract Object collectTo(FlowCollector3 flowCollector, Continuation frame);

    /**
     * Returns an instance with the given settings; fuse calls it only when the merged settings
     * differ from this one's.
     */
    public abstract ContinuationImpl create(CoroutineContext contextChain, int i, BufferOverflow bufferOverflow);

    /**
     * The given context is combined with this instance's context, and Kotlin's plus lets this
     * instance's elements win on conflicts. A SUSPEND request merges capacities: a stored -3 keeps
     * the requested value, a requested -3 takes the stored one, and a stored -2 keeps the
     * requested value while a requested -2 takes the stored one.
     */
    @Override
    public final ValueCollector fuse(CoroutineContext contextChain, int i, BufferOverflow bufferOverflow) {
        CoroutineContext context = this.context;
        CoroutineContext plus = contextChain.plus(context);
        BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow3 = this.onBufferOverflow;
        int capacity = this.capacity;
        int i2 = i;
        if (bufferOverflow == bufferOverflow2) {
            if (capacity != -3) {
                if (i2 != -3) {
                    if (capacity != -2) {
                        if (i2 != -2) {
                            // Neither value is -3 or -2, so the two are added, for example 64 + 16
                            // = 80. A sum that wraps negative is clamped to Integer.MAX_VALUE.
                            i2 += capacity;
                            if (i2 < 0) {
                                i2 = Integer.MAX_VALUE;
                            }
                        } else {
                            i2 = capacity;
                        }
                    }
                } else {
                    i2 = capacity;
                }
            }
            // A SUSPEND request takes this instance's own policy. Any other requested policy is
            // used as given, and the requested capacity is then kept unchanged.
            bufferOverflow = bufferOverflow3;
        }
        // When context, capacity and overflow come out unchanged, this instance is reused instead
        // of creating a new one.
        if (Intrinsics.areEqual(plus, context) && i2 == capacity && bufferOverflow == bufferOverflow3) {
            return this;
        }
        return create(plus, i2, bufferOverflow);
    }

    public ChannelReceiver produceChannel(CoroutineScope coroutineScope) {
        int capacity = this.capacity;
        // A capacity of -3 is turned into -2 before the channel is built.
        int channelCapacity = capacity == -3 ? -2 : capacity;
        SuspendTask suspendTask = new SuspendTask(this, null, 8);

        ChannelBuffer channel = SqlHelper.createChannel(channelCapacity, this.onBufferOverflow, null, 4);

        CoroutineContext b = Analytics.newCoroutineContext(coroutineScope, this.context);

        // The coroutine is returned as the receiver, so its send and receive calls go to this
        // channel.
        ChannelCoroutine producing = new ChannelCoroutine(b, channel);

        // ATOMIC start passes the coroutine itself as the receiver together with the task.
        producing.start(CoroutineStart.ATOMIC, producing, suspendTask);
        return producing;
    }

    public ValueCollector getFlowDelegate() {
        return null;
    }

    @Override
    public String toString() {
        // Lists only non-default settings: the channel description if non-null, a non-empty
        // context, capacity unless -3, and overflow unless SUSPEND. Example: "Name[capacity=64]".
        ArrayList filteredEpgChannelsDataSource = new ArrayList<>(4);
        String describeChannel = describeChannel();
        if (describeChannel != null) {
            filteredEpgChannelsDataSource.add(describeChannel);
        }
        EmptyContextChain emptyContext = EmptyContextChain.INSTANCE;
        CoroutineContext contextChain = this.context;
        if (contextChain != emptyContext) {
            filteredEpgChannelsDataSource.add("context=" + contextChain);
        }
        int i = this.capacity;
        if (i != -3) {
            filteredEpgChannelsDataSource.add("capacity=" + i);
        }
        BufferOverflow bufferOverflow = this.onBufferOverflow;
        if (bufferOverflow != BufferOverflow.SUSPEND) {
            filteredEpgChannelsDataSource.add("onBufferOverflow=" + bufferOverflow);
        }
        StringBuilder TextUtils2 = new StringBuilder(getClass().getSimpleName()).append('[');
        return AppendUtils.appendAndBuild(TextUtils2, ListUtils.joinToString(filteredEpgChannelsDataSource, ", ", null, null, 0, null, 62), ']');
    }
}
