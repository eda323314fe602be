/*
 * Lifecycle observer that holds a cancellable coroutine continuation and resumes it with the
 * shared unit value when the observed owner reaches the started state.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ContinuationStartListener implements DefaultLifecycleObserver {
    public final CancellableContinuationImpl continuation;

    public ContinuationStartListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Resumes on each onStart it receives; nothing in this class unregisters the observer.
        continuation.resumeWith(UnitValue.instance);
    }
}
