/*
 * Acts as the continuation for a suspending load on StateLoader. It keeps the values that must
 * survive a suspension in fields and re-enters function.load when it is resumed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendFunctionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public StateLoader loader;
    public final StateLoader function;

    public int label;
    public ContinuationWrapper flow;

    public LinkedHashMap savedValues;

    public SuspendFunctionContinuation(StateLoader function, ParentContinuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells load that it is being resumed with this continuation
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.function.load(null, this);
    }
}
