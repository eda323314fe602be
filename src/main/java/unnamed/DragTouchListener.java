/*
 * Lets a view be dragged vertically under the finger while still telling a tap from a drag.
 * Implementers supply the moved flag, the offset, the callback and the view. Down stores an
 * offset, each move snaps the view to the finger, and up either clicks the view or runs the moved
 * callback.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.function.Consumer;

public interface DragTouchListener extends View.OnTouchListener {

    boolean isTouchMoved();
    void setTouchMoved(boolean touchMoved);

    float getDY();
    void setDY(float DY);

    Consumer getDoOnMoved();
    void setDoOnMoved(Consumer function);

    View getMovingView();

    @Override
    default boolean onTouch(View v, MotionEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Offset is view Y minus raw touch Y, so adding it to later raw Y values keeps
                    // the grab point under the finger; e.g. view at 300 and touch at 350 store
                    // -50, and a move to 400 places the view at 350.
                    setDY(getMovingView().getY() - event.getRawY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    setTouchMoved(true);
                    // Zero duration makes the animator jump the view at once instead of easing
                    // toward the finger.
                    ViewPropertyAnimator animator = getMovingView().animate();
                    animator.
                            y(event.getRawY() + getDY()).
                            setDuration(0).
                            start();
                    return true;
                case MotionEvent.ACTION_UP:
                    // If no move event came since the flag was last cleared, the gesture counts as
                    // a tap and goes through performClick.
                    if (!isTouchMoved()) {
                        getMovingView().performClick();
                    } else {
                        Consumer doOnMoved = getDoOnMoved();
                        if (doOnMoved != null) {
                            doOnMoved.accept(UnitValue.instance);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }
        // A null event is left unconsumed so the view can handle it.
        return false;
    }
}
