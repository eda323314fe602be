/*
 * Three-argument suspend lambda that ignores its first two arguments, decrements the atomic
 * counter in the shared holder by one, and returns the unit value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class DecrementCounterAction extends SuspendLambda implements Function3 {
    public final CounterHolder counterHolder;

    public DecrementCounterAction(CounterHolder counterHolder, Continuation continuation) {
        super(3, continuation);
        this.counterHolder = counterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance around the continuation passed as the third argument
        // and runs its body at once, without suspending.
        return new DecrementCounterAction(this.counterHolder, (Continuation) obj3).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before the counter changes.
        ResultUtils.throwOnFailure(obj);
        this.counterHolder.counter.decrementAndGet();
        return UnitValue.instance;
    }
}
