/*
 * Continuation that routes resumption back into SuspendRunner.runSuspend. invokeSuspend saves the
 * result, flags label and calls runSuspend with 0L, null and itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendRunnerContinuation extends Continuation3 {
    public long savedTime;
    public Function0 onComplete;
    public CoroutineScope callback;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public SuspendRunnerContinuation(SuspendRunner runner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(0L, null, this);
    }
}
