/*
 * Base for a task that, when run, resumes a stored continuation with the state its subclass hands
 * over. Subclasses supply that state and a delegate, which run requires to be a
 * ContinuationHolder. run installs the delegate's thread context, then resumes with a cancellation
 * failure, the state's exception or the result, and restores the context afterwards. Anything
 * thrown while doing so goes to the delegate context's exception handler.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Only the values 1 and 2 make run check whether the job is still active before resuming.
     */
    public int resumeMode;
    public abstract Object getTakenState();
    public abstract Continuation getDelegate();

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    /**
     * Empty hook, called just before a cancelled job's continuation is resumed with the
     * cancellation.
     */
    public void onCancelled(@NotNull CancellationException cause) {
    }

    /**
     * A CompletionState carries a failure; any other state counts as success and yields null.
     */
    public Throwable getExceptionFrom(Object state) {
        return state instanceof CompletionState ? ((CompletionState) state).exception : null;
    }

    /**
     * Identity by default; subclasses can unwrap the state before it is passed to resumeWith.
     */
    public Object takeResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable exception) {
        CoroutineDispatcherException fatal = new CoroutineDispatcherException("Fatal exception in coroutines machinery for " + this + ". " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineExceptionHandlerKt.handleException(getDelegate().getContext(), fatal);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation delegate = this.getDelegate();
            // The cast throws ClassCastException for any other delegate type, and the outer catch
            // hands that to handleFatalException.
            ContinuationHolder fusedContinuation = (ContinuationHolder) delegate;
            Continuation continuation = fusedContinuation.continuation;
            Object countOrElement = fusedContinuation.value;

            CoroutineContext delegateContext = continuation.getContext();

            Object value = ThreadContextUtils.updateThreadContext(delegateContext, countOrElement);
            TokenGenerator result = ThreadContextUtils.UNDEFINED;

            UndispatchedMarker undispatchedCompletion = null;
            // The marker is created only when the update returned something other than UNDEFINED;
            // a null marker means the context is restored below in every case.
            if (value != result) {
                undispatchedCompletion = Analytics.startUndispatched(continuation, delegateContext, value);
            }

            try {
                CoroutineContext jobContext = continuation.getContext();
                Object state = getTakenState();
                Throwable exception = getExceptionFrom(state);
                // only resume modes 1 and 2 look up the job to check for cancellation
                JobHandle job = exception == null && (this.resumeMode == 1 || this.resumeMode == 2) ?
                        (JobHandle) jobContext.get(SettingsHelper.JOB_KEY) : null;

                // An inactive job takes priority over the stored result. A state with an exception
                // never gets here, because job is then null.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    this.onCancelled(cause);
                    continuation.resumeWith(ResultUtils.createFailure(cause));

                } else if (exception != null) {
                    continuation.resumeWith(new FailureResult(exception));

                } else {
                    continuation.resumeWith(this.takeResult(state));
                }
            } catch (Throwable throwable) {
                // Restores the context before rethrowing, so the failure path leaves the thread
                // the same way the success path below does.
                if (undispatchedCompletion == null || undispatchedCompletion.isDispatchNeeded()) {
                    ThreadContextUtils.restoreThreadContext(delegateContext, value);
                }
                throw throwable;
            }

            if (undispatchedCompletion == null || undispatchedCompletion.isDispatchNeeded()) {
                ThreadContextUtils.restoreThreadContext(delegateContext, value);
            }

        } catch (DispatchFailure failure) {
            CoroutineExceptionHandlerKt.handleException(this.getDelegate().getContext(), failure.cause);
        } catch (Throwable throwable) {
            this.handleFatalException(throwable);
        }
    }
}
