/*
 * Runs a submitted task on the next draw of the activity's window, then stops listening for draws.
 * Execute stores the task and forces a redraw. onDraw runs the task and then posts run, which
 * removes the draw listener. This happens once the fully drawn reporter's running flag is set, or
 * once ten seconds pass with no task. The posted flag tracks whether the listener is registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {

    public final ViewModelOwner2 activity;
    public Runnable pendingAction;
    // The draw listener is removed once this time has passed without pending work
    public final long deadlineMillis = SystemClock.uptimeMillis() + 10000;
    public boolean posted;

    public FullyDrawnExecutor(ViewModelOwner2 viewModelOwner2) {
        activity = viewModelOwner2;
    }

    public final void addDrawListener(View view) {
        if (this.posted) {
            return;
        }
        this.posted = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Only one task is held; a second execute before the next draw replaces the first.
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.posted) {
            // Views must be invalidated from the main thread, so other threads use postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new SwitchRunnable2(14, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable callback = this.pendingAction;
        if (callback != null) {
            callback.run();
            // Cleared after running so a later draw does not repeat the task.
            this.pendingAction = null;
            TaskQueue reporter = activity.getFullyDrawnReporter();
            boolean isFullyDrawnReported;
            synchronized (reporter.lock) {
                isFullyDrawnReported = reporter.running;
            }
            if (isFullyDrawnReported) {
                // The flag is reset before removal is posted, so a later addDrawListener can
                // register the listener again.
                this.posted = false;
                View view = activity.getWindow().getDecorView();
                view.post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            this.posted = false;
            View view2 = activity.getWindow().getDecorView();
            view2.post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
