/*
 * Continuation for the suspending MessageRepository.insertMessage: repository, request and result
 * hold state across a suspension, and label holds the resume position. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and calls insertMessage again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InsertMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MessageRepository repository;
    public MessageRequest request;
    public Object result;
    public int label;
    public final MessageRepository this$0;

    public InsertMessageContinuation(MessageRepository messageRepository, Continuation continuation4) {
        super(continuation4);
        this.this$0 = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MessageRepository.insertMessage(this.this$0, null, this);
    }
}
