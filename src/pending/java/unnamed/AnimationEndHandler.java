/*
 * Adapts one end-of-animation callback to two targets chosen by kind: kind 0 finishes or notifies
 * a FlingGestureTracker's timeline, and every other kind forwards all four arguments to
 * BaseProgressIndicator.a with the target cast to BaseProgressIndicator.
 */
package unnamed;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class AnimationEndHandler implements AnimationEndListener {
    public final int kind;
    public final Object target;

    public AnimationEndHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(PhysicsAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        switch (kind) {
            case 0:
                FlingGestureTracker tracker = (FlingGestureTracker) target;
                Timeline transition = tracker.transition;
                // In kind 0 a canceled animation does nothing; only one that ended normally
                // reaches the end handling.
                if (!canceled) {
                    CoroutineErrors endEvent = TimelineEvents.ON_END;
                    // Below 1.0 the transition is finished by hand: the first child's clone parent
                    // is saved and detached, the play time set twice, the second time to the total
                    // duration, the tracker's value updated, the listener run and the animators
                    // cleared, and only then is the saved parent notified with ON_END.
                    if (value < 1.0f) {
                        long totalDurationMillis = transition.getTotalDurationMillis();
                        Timeline firstChild = ((TimelineSet) transition).getChildAt(0);
                        Timeline cloneParent = firstChild.mCloneParent;
                        firstChild.mCloneParent = null;
                        transition.setCurrentPlayTimeMillis(-1L, tracker.currentValue);
                        transition.setCurrentPlayTimeMillis(totalDurationMillis, -1L);
                        tracker.currentValue = totalDurationMillis;
                        DispatchRunnable runnable = tracker.transitionListener;
                        if (runnable != null) {
                            runnable.run();
                        }
                        transition.mAnimators.clear();
                        if (cloneParent != null) {
                            cloneParent.notifyListeners(endEvent, true);
                        }
                    } else {
                        // At 1.0 or above, the transition itself is notified with ON_END and
                        // false.
                        transition.notifyListeners(endEvent, false);
                    }
                }
                break;
            default:
                BaseProgressIndicator.a((BaseProgressIndicator) target, dynamicAnimation, canceled, value, velocity);
                break;
        }
    }
}
