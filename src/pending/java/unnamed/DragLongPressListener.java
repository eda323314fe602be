package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gesture listener that handles long press events for starting drag operations.
 *
 * <p>This listener forwards long press events to the {@link RecyclerHolder} to initiate
 * drag operations when appropriate.
 */
public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Has a RecyclerView, a callback and pointer and drag state that this listener reads and
     * writes.
     */
    public final RecyclerHolder helper;
    /**
     * When false, long presses are ignored and no drag starts.
     */
    public boolean longPressEnabled;

    public DragLongPressListener(final RecyclerHolder helper) {
        super();
        this.longPressEnabled = true;
        this.helper = helper;
    }

    /**
     * Called when the screen is touched.
     *
     * Always returns true to indicate the gesture should be handled.
     *
     * @param e The MotionEvent that triggered this callback
     * @return true to indicate the gesture is handled
     */
    @Override
    public boolean onDown(final MotionEvent e) {
        // Must return true; otherwise the detector ignores the rest of the gesture and onLongPress
        // never fires.
        return true;
    }

    /**
     * Called when a long press is detected and initiates drag if appropriate.
     *
     * <p>This method:
     * <ol>
     *   <li>Checks if long press is enabled</li>
     *   <li>Finds the view at the touch location</li>
     *   <li>Verifies the view supports dragging</li>
     *   <li>Begins the drag operation if the callback enables dragging</li>
     * </ol>
     *
     * <p>The drag is only started if:
     * <ul>
     *   <li>Long press is enabled</li>
     *   <li>A child view exists at the touch location</li>
     *   <li>The view has drag flags from the callback</li>
     *   <li>The touch pointer ID matches the initial active pointer</li>
     * </ul>
     *
     * @param e The MotionEvent that triggered this callback
     */
    @Override
    public void onLongPress(final MotionEvent e) {
        final RecyclerHolder r = this.helper;
        final DragCallback callback = r.callback;

        if(!this.longPressEnabled) return;

        // A press outside every child, or a child without a view holder, ends here.
        final View v = r.findChildView(e);
        if(v == null) return;

        final RecyclerView.ViewHolder childViewHolder = r.recyclerView.getChildViewHolder(v);
        if(childViewHolder == null) return;

        final RecyclerView view = r.recyclerView;
        // Turns relative start and end flags into absolute ones using the RecyclerView's layout
        // direction.
        final int flags = DragCallback.toAbsoluteFlags(callback.getMovementFlags(view, childViewHolder), view.getLayoutDirection());

        // Needs a nonzero value in bits 16 to 23 (0xFF0000) and a first pointer equal to the
        // tracked active pointer.
        if(((16711680 & flags) == 0) || e.getPointerId(0) != r.activePointerId) return;

        // Uses the active pointer's index, which can differ from its ID in a multi-touch event.
        final int index = e.findPointerIndex(r.activePointerId);
        final float x = e.getX(index);
        final float y = e.getY(index);

        // Resets the drag origin and offsets so the movement is measured from the press point.
        r.initialX  = x;
        r.initialY  = y;
        r.dx        = 0.0F;
        r.dy        = 0.0F;

        if(callback.isDragEnabled()) {
            // Starts the drag with action state 2, and only when the callback allows dragging.
            r.startDrag(childViewHolder, 2);
        }
    }

}
