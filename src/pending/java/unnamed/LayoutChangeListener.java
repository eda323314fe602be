package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a coroutine that waits for a view to be laid out (a banner measuring its container):
 * the first layout after it is added resumes the coroutine once.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CancellableContinuation continuation;

    public LayoutChangeListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
