/*
 * Passes the list's touch stream to the swipe and drag state held in RecyclerHolder.
 * shouldIntercept runs first on each gesture: on a down event it records the pointer and start
 * point and may resume a running recover animation. It keeps returning false until a holder is
 * selected. After that, onTouchEvent receives the events, moves the selected holder and scrolls on
 * move, and clears the selection on up or cancel. Both methods share activePointerId, which is -1
 * when no pointer is tracked, along with selected and velocityTracker.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Forwards intercept and touch events of the list to the swipe/drag helper. */
public final class ItemTouchHandler implements TouchEventListener {
    /**
     * Holds all gesture state; this class only routes events into it.
     */
    public final RecyclerHolder swipeHelper;

    public ItemTouchHandler(RecyclerHolder swipeHelper) {
        this.swipeHelper = swipeHelper;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        RecyclerHolder self = this.swipeHelper;
        ScrollRunnable scrollRunnable = self.scrollRunnable;
        // The gesture detector and velocity tracker get every event, even when no pointer is
        // active.
        self.gestureDetector.onTouchEvent(event);
        if (self.velocityTracker != null) {
            self.velocityTracker.addMovement(event);
        }
        // activePointerId is set only on a down event in shouldIntercept. Without it, nothing else
        // is done.
        if (self.activePointerId == -1) {
            return;
        }
        // pointerIndex holds the masked action code: 1 up, 2 move, 3 cancel, 6 pointer up.
        int pointerIndex = event.getActionMasked();
        int findPointerIndex = event.findPointerIndex(self.activePointerId);
        // findPointerIndex returns -1 when the active pointer is not in this event, and then the
        // swipe check is skipped.
        if (findPointerIndex >= 0) {
            self.checkSelectForSwipe(pointerIndex, findPointerIndex, event);
        }
        RecyclerView.ViewHolder selected = self.selected;
        if (selected != null) {
            // Up (1) goes straight to the release below. Cancel (3) first clears the velocity
            // tracker and then releases too.
            if (pointerIndex != 1) {
                if (pointerIndex == 2) {
                    if (findPointerIndex >= 0) {
                        self.updateDxDy(self.selectedFlags, findPointerIndex, event);
                        self.moveIfNecessary(selected);
                        // Removing any posted copy before running the scroll step keeps at most
                        // one scroll step queued.
                        self.recyclerView.removeCallbacks(scrollRunnable);
                        scrollRunnable.run();
                        self.recyclerView.invalidate();
                        return;
                    }
                    return;
                }
                if (pointerIndex != 3) {
                    if (pointerIndex != 6) {
                        return;
                    }
                    // For pointer up, the lifted pointer is the one at the action index. If it was
                    // at index 0, tracking moves to the pointer at index 1; otherwise it moves to
                    // index 0.
                    int pointerIndex2 = event.getActionIndex();
                    if (event.getPointerId(pointerIndex2) == self.activePointerId) {
                        // The active pointer went up: continue with another one.
                        self.activePointerId = event.getPointerId(pointerIndex2 == 0 ? 1 : 0);
                        self.updateDxDy(self.selectedFlags, pointerIndex2, event);
                        return;
                    }
                    return;
                }
                if (self.velocityTracker != null) {
                    self.velocityTracker.clear();
                }
            }
            // The gesture is over: the selection is released with action state 0 and tracking
            // stops.
            self.select(null, 0);
            self.activePointerId = -1;
        }
    }

    @Override
    public boolean shouldIntercept(MotionEvent event) {
        RecyclerHolder self = this.swipeHelper;
        self.gestureDetector.onTouchEvent(event);
        int pointerIndex = event.getActionMasked();
        // Down: start a new gesture. The old velocity tracker is recycled before a fresh one is
        // obtained.
        if (pointerIndex == 0) {
            self.activePointerId = event.getPointerId(0);
            self.initialTouchX = event.getX();
            self.initialTouchY = event.getY();
            if (self.velocityTracker != null) {
                self.velocityTracker.recycle();
            }
            self.velocityTracker = VelocityTracker.obtain();
            // Only when nothing is selected is the touched view checked for a running recover
            // animation. Animations are searched newest first, from the end of the list.
            if (self.selected == null) {
                // Look for a running recover animation of the touched view.
                ItemHolder recoverAnimation = null;
                if (!self.recoverAnimations.isEmpty()) {
                    View swipedView = self.findChildView(event);
                    for (int i2 = self.recoverAnimations.size() - 1; i2 >= 0; i2--) {
                        ItemHolder recoverAnimation2 = (ItemHolder) self.recoverAnimations.get(i2);
                        if (recoverAnimation2.viewHolder.itemView == swipedView) {
                            recoverAnimation = recoverAnimation2;
                            break;
                        }
                    }
                }
                if (recoverAnimation != null) {
                    RecyclerView.ViewHolder selected = recoverAnimation.viewHolder;
                    // The start point moves back by the animation's offset. For example, a touch
                    // at x 300 with an animation x of 40 gives 260.
                    self.initialTouchX -= recoverAnimation.x;
                    self.initialTouchY -= recoverAnimation.y;
                    self.endRecoverAnimation(selected, true);
                    // remove returns true only if the view was waiting for cleanup, so clearView
                    // runs at most once for it here.
                    if (self.pendingCleanup.remove(selected.itemView)) {
                        self.callback.clearView(self.recyclerView, selected);
                    }
                    self.select(selected, recoverAnimation.actionState);
                    self.updateDxDy(self.selectedFlags, 0, event);
                }
            }
        } else if (pointerIndex == 3 || pointerIndex == 1) {
            self.activePointerId = -1;
            self.select(null, 0);
        } else if (self.activePointerId != -1) {
            int findPointerIndex = event.findPointerIndex(self.activePointerId);
            if (findPointerIndex >= 0) {
                self.checkSelectForSwipe(pointerIndex, findPointerIndex, event);
            }
        }
        if (self.velocityTracker != null) {
            self.velocityTracker.addMovement(event);
        }
        // Returns true only while a holder is selected, which sends later events to onTouchEvent.
        return self.selected != null;
    }

    @Override
    public void setIntercepting(boolean intercepting) {
        // When called with true, any selection is dropped. When called with false, the state stays
        // unchanged.
        if (intercepting) {
            RecyclerHolder self = this.swipeHelper;
            self.select(null, 0);
        }
    }
}
