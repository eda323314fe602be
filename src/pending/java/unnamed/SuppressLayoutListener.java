/*
 * Keeps a container's layout suppressed only while a transition runs: pause and cancel lift the
 * suppression, resume restores it, and end lifts it unless a cancel already did, then unregisters
 * this listener.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutListener extends TransitionListenerBase {
    /**
     * Set on cancel so that the end callback does not lift the suppression a second time.
     */
    public boolean cancelled = false;
    public final ViewGroup container;

    public SuppressLayoutListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionCancel(Timeline transition) {
        CoroutineBuilders.suppressLayout(this.container, false);
        this.cancelled = true;
    }

    @Override
    public final void onTransitionEnd(Timeline transition) {
        if (!this.cancelled) {
            CoroutineBuilders.suppressLayout(this.container, false);
        }
        // Removing itself here means this listener serves a single run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Timeline transition) {
        CoroutineBuilders.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume(Timeline transition) {
        CoroutineBuilders.suppressLayout(this.container, true);
    }
}
