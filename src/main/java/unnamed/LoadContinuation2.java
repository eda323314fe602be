package unnamed;

import com.ixlefen.fakemessages.models.Separator;
import kotlin.coroutines.Continuation;

/**
 * Holds the state updateSeparator keeps across a suspension: the separator, entity, store and an
 * int live in these fields. The Kotlin updateSeparator keeps that state in the continuation that
 * its compiler writes; nothing constructs this one.
 */
public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Separator L$0;
    public Message2 L$1;
    public CoroutineUtils L$2;
    public int I$0;
    public Object result;
    public int label;
    public final MessageEditorViewModel this$0;

    public LoadContinuation2(MessageEditorViewModel messageEditorViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = messageEditorViewModel;
    }

    /**
     * Resumes with null and 0 as arguments, so updateSeparator must read its working values back
     * from this object.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSeparator(null, 0, this);
    }
}
