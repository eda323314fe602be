/*
 * Continuation frame for MessageSource.fetchMessages: on resume it stores the value, sets the top
 * bit of its label, and calls fetchMessages again with itself.
 */
package unnamed;

public final class MessageFetchContinuation extends Continuation3 {
    public Object resultValue;
    public int labelState;
    public final MessageSource source;

    public MessageFetchContinuation(MessageSource messageSource, Continuation3 continuation) {
        super(continuation);
        this.source = messageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object result = this.source.fetchMessages(null, 0, 0L, this);
        // The suspend marker is passed up as is; any other result is wrapped in a ValueHolder.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ValueHolder(result);
    }
}
