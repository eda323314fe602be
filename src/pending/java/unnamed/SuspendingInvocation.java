/*
 * Continuation for resuming collectChangedKeys: invokeSuspend stores the resumed result, sets the
 * sign bit of mstates while keeping its other bits, and calls collectChangedKeys again with a null
 * first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingInvocation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int[] spilledInts;
    public Object result;
    public int mstates;
    public final ChangedKeysCollector collector;

    public SuspendingInvocation(ChangedKeysCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = result;
        this.result = obj;
        int i = this.mstates | Integer.MIN_VALUE;
        this.mstates = i;
        return this.collector.collectChangedKeys(null, this);
    }
}
