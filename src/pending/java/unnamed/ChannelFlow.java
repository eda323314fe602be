/*
 * An abstract flow stage that holds an upstream source and can collect without building a channel.
 * When the capacity field is -3, collect merges the flow's context into the collector's. If
 * nothing changes, it produces straight into the collector. If the element under
 * ColorGenerator.ONE is unchanged, it produces into the collector under the new context. In every
 * other case it falls back to the superclass's collect. Subclasses supply produceInto, which
 * collectTo also uses after wrapping its target in a SendingCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ChannelFlow extends ContinuationImpl {
    public final ValueCollector upstream;

    public ChannelFlow(ValueCollector upstream, CoroutineContext context, int i, BufferOverflow onBufferOverflow) {
        super(context, i, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ErrorScope SourceFlow, Continuation Logger) {
        int i = this.capacity;
        CoroutineSingletons CoroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Capacity -3 is the only value for which the shortcuts below are tried; every other value
        // goes straight to super.collect.
        if (i == -3) {
            CoroutineContext context = Logger.getContext();
            CoroutineContext flowContext = this.context;
            CoroutineContext newContext;
            // The fold with ContextFoldOperation(2) picks how the contexts merge. A false result
            // simply adds the flow context to the collector's; a true result merges them through
            // combineContexts.
            if (!(Boolean) flowContext.fold(Boolean.FALSE, new ContextFoldOperation(2))) {
                newContext = context.plus(flowContext);
            } else {
                newContext = Analytics.combineContexts(context, flowContext, false);
            }
            // The merged context equals the caller's, so produceInto runs directly against the
            // given collector.
            if (Intrinsics.areEqual(newContext, context)) {
                Object h = produceInto(SourceFlow, Logger);
                // The suspension marker is passed up unchanged; a completed call yields the unit
                // value.
                if (h == CoroutineSingletons2) {
                    return h;
                }
                return UnitValue.instance;
            }
            ColorGenerator key = ColorGenerator.ONE;
            // Only the element under ColorGenerator.ONE matches, so the collector runs through
            // withContextUndispatched in the new context with that context's thread-context
            // elements.
            if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                CoroutineContext collectorContext = Logger.getContext();
                // Collectors that are neither a SendingCollector nor a NoOpFlowCollector are
                // wrapped in a TransformingFlow together with the collector's own context.
                ErrorScope emit = !(SourceFlow instanceof SendingCollector) && !(SourceFlow instanceof NoOpFlowCollector)
                        ? new TransformingFlow(SourceFlow, collectorContext) : SourceFlow;
                SuspendTask task = new SuspendTask(this, null, 9);
                Object h2 = ChannelFlowKt.withContextUndispatched(newContext, emit, ThreadContextHelper.contextElements(newContext), task, Logger);
                if (h2 == CoroutineSingletons2) {
                    return h2;
                }
                return UnitValue.instance;
            }
        }
        // Reached for any capacity other than -3, or when the ColorGenerator.ONE element differs
        // between the two contexts.
        Object collect = super.collect(SourceFlow, Logger);
        if (collect == CoroutineSingletons2) {
            return collect;
        }
        return UnitValue.instance;
    }

    @Override
    public final Object collectTo(FlowCollector3 flowCollector3, Continuation Logger) {
        // The target is wrapped in a SendingCollector so that produceInto can emit into it.
        Object produceInto = produceInto(new SendingCollector(flowCollector3), Logger);
        if (produceInto == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produceInto;
        }
        return UnitValue.instance;
    }

    public abstract Object produceInto(ErrorScope SourceFlow, Continuation Logger);

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
