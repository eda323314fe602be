/*
 * Forwards a child drawable's invalidate, schedule and unschedule callbacks to the host drawable,
 * so the host redraws itself and runs or cancels the timed runnables; the drawable argument is
 * ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final HostDrawable host;

    public DrawableCallbackAdapter(HostDrawable host) {
        this.host = host;
    }

    public final void invalidateDrawable(Drawable drawable) {
        this.host.invalidateSelf();
    }

    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.host.scheduleSelf(runnable, j);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.host.unscheduleSelf(runnable);
    }
}
