/*
 * Continuation for the suspending StoryEntityDaoImpl.insertStoryWithMessages. Its fields keep that
 * function's locals, namely the dao, the message list, the iterator and the current message,
 * across suspensions, so the loop over messages resumes where it left off. label records which
 * suspension point was reached.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class InsertStoryWithMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoryEntityDaoImpl dao;
    public List messages;
    public Iterator messageIterator;
    public MessageEntity message;
    public Object result;
    public int label;

    public final StoryEntityDaoImpl outer;

    public InsertStoryWithMessagesContinuation(StoryEntityDaoImpl daoImpl, Continuation completion) {
        super(completion);
        this.outer = daoImpl;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because a resumed call restores its state from this continuation
        // rather than from its parameters.
        return StoryEntityDaoImpl.insertStoryWithMessages(this.outer, null, null, null, this);
    }
}
