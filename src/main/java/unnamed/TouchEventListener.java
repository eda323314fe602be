/*
 * Contract for receiving touch events and for deciding and recording whether to intercept them.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(final MotionEvent event);
    boolean shouldIntercept(final MotionEvent event);
    void setIntercepting(final boolean intercepting);
}
