/*
 * Continuation frame for ChatImageUploader.uploadImage: when resumed, it stores the result and
 * calls uploadImage again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ChatEntity outerFrame;
    public int labelBits;
    public Object result;
    public final ChatImageUploader owner;

    public SuspendStateMachine2(ChatImageUploader imageUploader, Continuation continuation) {
        super(continuation);
        this.owner = imageUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags this frame as being resumed, following the Kotlin coroutine
        // convention for re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.uploadImage(null, this);
    }
}
