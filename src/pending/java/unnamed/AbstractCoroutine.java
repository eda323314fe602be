/*
 * Base class for coroutines that are both a job and a continuation. The constructor attaches the
 * coroutine to the parent job found in the given context and exposes a context that also contains
 * itself. startWith runs the block in the chosen start mode. resumeWith turns the block's result
 * into a completion state, completes at most once, and then calls afterCompletion. handleResult
 * splits the final state into the onCancelled and onSuccess hooks, which subclasses override.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractCoroutine extends Job implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // The parent job is read from the incoming context before this coroutine's own context is
        // built.
        initParentJob((JobHandle) parentContext.get(SettingsHelper.JOB_KEY));
        // Adds this coroutine as an element of the context it returns from getContext and
        // getCoroutineContext.
        this.context = parentContext.plus(this);
    }

    @Override
    public final void dispatch(DecodeException exceptionSupplier) {
        CoroutineContext ctxToUse = context;
        // Exceptions go to the handler found in this coroutine's own context.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(ctxToUse, exceptionSupplier);
    }

    @Override
    public final void handleResult(Object result) {
        if (result instanceof CompletionState) {
            CompletionState completionState = (CompletionState) result;
            Throwable th = completionState.exception;
            // The handled flag is read with a volatile read at HANDLED_OFFSET; a value of 1 means
            // true.
            boolean handled = UnsafeHolder.UNSAFE.getIntVolatile(completionState, CompletionState.HANDLED_OFFSET) == 1;
            onCancelled(handled, th);
            return;
        }
        onSuccess(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final String describeCancellation() {
        String simpleName = getClass().getSimpleName();
        return simpleName.concat(" was cancelled");
    }

    public void onCancelled(boolean handled, Throwable th) {
    }

    public void onSuccess(Object state) {
    }

    @Override
    public final void resumeWith(Object obj) {
        Object obj2;
        Throwable exception = Results.exceptionOrNull(obj);
        if (exception != null) {
            // A failed result becomes CompletionState(false, exception), while a successful value
            // is passed on unchanged.
            obj2 = new CompletionState(false, exception);
        } else {
            obj2 = obj;
        }
        Object state = makeCompletingOnce(obj2);
        // A second completion attempt stops here, so afterCompletion runs only once.
        if (state == MimeTypeHelper.COMPLETING_ALREADY) {
            return;
        }
        afterCompletion(state);
    }

    public final void startWith(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, Function2 objectBiFunction) {
        // Ordinal 0 creates, intercepts and dispatches the block; 1 does nothing; 2 resumes the
        // intercepted continuation directly; 3 runs the block on the calling thread; any other
        // ordinal goes to Preconditions2.throwFault.
        int i = coroutineStart.ordinal();
        if (i == 0) {
            try {
                CloseUtils.dispatchResume(ResultUtils.intercepted(((kotlin.coroutines.jvm.internal.BaseContinuationImpl) objectBiFunction).create(abstractCoroutine, this)), UnitValue.instance);
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof CoroutineDispatcherException) {
                    cause = ((CoroutineDispatcherException) cause).cause;
                }
                resumeWith(new FailureResult(cause));
                // The failure both completes this coroutine and reaches the caller.
                throw sneakyThrow(cause);
            }
        } else if (i == 1) {
            // Lazy start: nothing runs until the coroutine is started explicitly.
        } else if (i == 2) {
            ResultUtils.intercepted(((kotlin.coroutines.jvm.internal.BaseContinuationImpl) objectBiFunction).create(abstractCoroutine, this)).resumeWith(UnitValue.instance);
        } else if (i == 3) {
            Object result;
            try {
                CoroutineContext coroutineContext = this.context;
                Object oldState = ThreadContexts.update(coroutineContext, null);
                try {
                    MediaViewHelper.checkFunctionArity(2, objectBiFunction);
                    result = objectBiFunction.invoke(abstractCoroutine, this);
                } finally {
                    // Restored in finally, so the thread context is reset even if the block
                    // throws.
                    ThreadContexts.restore(coroutineContext, oldState);
                }
            } catch (Throwable th) {
                Throwable cause = th instanceof CoroutineDispatcherException ? ((CoroutineDispatcherException) th).cause : th;
                resumeWith(new FailureResult(cause));
                return;
            }
            // A suspended block completes later through its continuation, so only an immediate
            // result completes the coroutine here.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(result);
            }
        } else {
            Preconditions2.throwFault();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
