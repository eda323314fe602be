package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that presses and clicks the view on touch down and posts a
 * follow-up task 500 ms later.
 *
 * The view is released again on up, cancel and outside touches.
 *
 * @param clickListener the listener invoked with the touched view on touch down
 */
public final class PressHoldTouchListener implements View.OnTouchListener {

    /**
     * Invoked with the touched view on every ACTION_DOWN, before any follow-up task runs.
     */
    public final ClickListener clickListener;

    public final Handler handler;
    public final LongPressTask longPressTask;

    public View pressedView;

    public PressHoldTouchListener(final ClickListener clickListener) {
        this.clickListener = clickListener;
        // Bound to the main looper, so the follow-up task runs on the UI thread whatever thread
        // built this listener.
        this.handler = new Handler(Looper.getMainLooper());
        this.longPressTask = new LongPressTask(18, this);
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        // Every handled action returns true, so the view keeps receiving the rest of the gesture;
        // other actions return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacksAndMessages(pressedView);
                if (pressedView != null) pressedView.setPressed(false);
                pressedView = null;
                return true;

            case MotionEvent.ACTION_DOWN:
                // Drops any pending follow-up task first, so a fresh down never leaves two queued.
                handler.removeCallbacks(longPressTask);
                // Tagged with the touched view, so the release below removes it with that view.
                handler.postAtTime(longPressTask, view, SystemClock.uptimeMillis() + 500);
                pressedView = view;
                pressedView.setPressed(true);
                clickListener.onClick(view);
                return true;

            default:
                return false;
        }
    }

}
