/*
 * A single shared job, INSTANCE, that never leaves the active state. cancel does nothing, start
 * returns false, and handlers for completion or children are never stored; each registration gets
 * NoOpHandle.INSTANCE. Asking for the cancellation exception or awaiting completion throws,
 * because the job never finishes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * A job that is always active and cannot be cancelled.
 */
public final class NonCancellableJob extends CoroutineFlowState implements JobHandle {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(SettingsHelper.itemCountProvider);

    @Override
    public void cancel(CancellationException cause) { }

    @Override
    @NonNull
    public CancellationException getCancellationException() {
        // Throws instead of returning, because the job never reaches a cancelled state.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    @NonNull
    public Disposable invokeOnCompletion(@NonNull Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    @NonNull
    public Disposable invokeOnCompletionWithOptions(
        boolean onCancelling,
        boolean invokeImmediately,
        @NonNull ProfileDialogAdapter handler) {

        return NoOpHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Nullable
    @Override
    public Object awaitCompletion(@NonNull Continuation completion) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean start() {
        // false means this call did not start the job, since it is already active.
        return false;
    }

    @Override
    @NonNull
    public CancellableJob attachChild(@NonNull ChildTask child) {
        // The child is not tracked, so this job never cancels it.
        return NoOpHandle.INSTANCE;
    }

    @NonNull
    @Override
    public String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

}
