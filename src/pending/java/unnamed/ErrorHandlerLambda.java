/*
 * Wraps a callback and an element as a three-argument function. On invoke, it ignores the value,
 * casts the cause and the context, and passes callback, element and context to
 * Analytics.invokeCallback, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerLambda implements Function3 {
    public final Function1 callback;
    public final Object element;

    public ErrorHandlerLambda(Function1 callback, Object element) {
        this.callback = callback;
        this.element = element;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable throwable = (Throwable) cause;
        CoroutineContext chain = (CoroutineContext) context;
        Analytics.invokeCallback(this.callback, this.element, chain);
        return UnitValue.instance;
    }
}
