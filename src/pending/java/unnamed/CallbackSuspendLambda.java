/*
 * Suspend lambda with two modes set by the constructor used: mode 0 holds a value from
 * construction, hands it to the callback and yields Unit, while mode 1 receives its value through
 * create as a Wrapper, unwraps it and returns the callback's result. invoke builds a fresh
 * instance with create and runs invokeSuspend with Unit at once; invokeSuspend has no suspension
 * point.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CallbackSuspendLambda extends SuspendLambda implements Function2 {

    public final int mode;
    public final Function1 callback;
    public Object value;

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // Mode 0 ignores o, the coroutine scope, and carries over the captured value; the other
        // mode stores o as the value.
        switch (this.mode) {
            case 0:
                return new CallbackSuspendLambda(
                        this.callback,
                        this.value, completion);
            default:
                CallbackSuspendLambda callbackSuspendLambda = new CallbackSuspendLambda(
                        this.callback,
                        completion);
                callbackSuspendLambda.value = o;
                return callbackSuspendLambda;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        UnitValue unitInstance = UnitValue.instance;
        switch (mode) {
            // Here the callback's result is dropped and Unit returned; the default case returns
            // that result.
            case 0:
                ((CallbackSuspendLambda) this.create(
                        (CoroutineScope) p1,
                        (Continuation) p2)).invokeSuspend(unitInstance);
                return unitInstance;
            default:
                return ((CallbackSuspendLambda) this.create(
                        (Wrapper) p1,
                        (Continuation) p2)).invokeSuspend(unitInstance);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Function1 invokable = this.callback;
        switch (mode) {
            case 0:
                ResultUtils.throwOnFailure(result);
                invokable.invoke(this.value);
                return UnitValue.instance;
            default:
                ResultUtils.throwOnFailure(result);
                // The value must be both a Wrapper and a WrappedValue, or a ClassCastException
                // follows.
                Wrapper wrapper = (Wrapper) this.value;
                return invokable.invoke(((WrappedValue) wrapper).getValue());
        }
    }

    public CallbackSuspendLambda(Function1 invokable, Object obj, Continuation completion) {
        // Arity 2 matches the two parameters of invoke.
        super(2, completion);
        this.mode = 0;
        this.callback = invokable;
        this.value = obj;
    }

    public CallbackSuspendLambda(Function1 invokable, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.callback = invokable;
    }
}
