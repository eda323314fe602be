/*
 * Contract for a cancellable job that lives in a coroutine context. It covers cancelling, querying
 * its state, registering completion handlers that return a Disposable, awaiting completion through
 * a Continuation, starting the job and attaching child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface JobHandle extends CoroutineContext.Element {
	void cancel(CancellationException exception);

	CancellationException getCancellationException();

	boolean isActive();

	boolean isCancelled();

	Disposable invokeOnCompletion(Function1 handler);

	/**
	 * onCancelling and invokeImmediately are passed with the handler to control when it is called.
	 */
	Disposable invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, CancelHandler handler);

	Object awaitCompletion(Continuation continuation);

	boolean start();

	CancellableJob attachChild(JobChild child);
}
