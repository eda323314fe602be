package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Resumes the waiting continuation with Unit when the owner reaches start.
 */
public final class ContinuationStartListener implements LifecycleCallbacks2 {
    public final ScreenshotContinuation continuation;

    public ContinuationStartListener(ScreenshotContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        continuation.resumeWith(UnitValue.instance);
    }
}
