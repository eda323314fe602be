package unnamed;

/**
 * Cancellation handler that passes the stored element and the context to the callback; the cause
 * and value are ignored.
 */
public final class ErrorHandlerLambda implements Function3 {
    public final Invokable callback;
    public final Object element;

    public ErrorHandlerLambda(Invokable callback, Object element) {
        this.callback = callback;
        this.element = element;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable throwable = (Throwable) cause;
        ContextChain chain = (ContextChain) context;
        Analytics.invokeCallback(this.callback, this.element, chain);
        return UnitValue.instance;
    }
}
