/*
 * Before each draw, tells the CoordinatorLayout with event type 0 that its children may have
 * changed.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.coordinatorLayout.onChildViewsChanged(0);
        // Returning true lets the frame draw; false would cancel this frame's drawing.
        return true;
    }
}
