/*
 * Coroutine lambda written out by hand in the SuspendLambda pattern. create copies it with a new
 * completion, and invoke builds that copy and runs invokeSuspend, which does the whole job in one
 * step without suspending. path and folder go unchanged to TextUtils2.saveImage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The IO work of Message2.refreshContent: loads the message's picture into the image cache again
 * after its path changed.
 */
public final class ResolveFavicon extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String path;
    private final String folder;
    private final int kind;

    public ResolveFavicon(String path, String folder, Continuation<? super ResolveFavicon> completion, int kind) {
        // Arity 2: the scope and the continuation of Function2.
        super(2, (Continuation) completion);
        this.path = path;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (Object) new ResolveFavicon(path, folder, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ResolveFavicon) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The incoming result is not checked, and no state machine is needed because nothing here
        // suspends. An exception from saveImage propagates to the coroutine.
        TextUtils2.saveImage(path, folder);
        return Unit.INSTANCE;
    }
}
