/*
 * Smooth scroller for a RecyclerView whose per-pixel speed depends on the list's total vertical
 * scroll range. It passes the target view to a callback once that view is found.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

public final class FixedSpeedSmoothScroller extends SmoothScrollerBase {
    public final Function1 onItemAttached;
    public final RecyclerView list;

    public FixedSpeedSmoothScroller(Function1 onItemAttached, RecyclerView list, Context context) {
        super(context);
        this.onItemAttached = onItemAttached;
        this.list = list;
    }

    @Override
    public final void onTargetFound(View view, RecyclerState state, androidx.recyclerview.widget.m action) {
        super.onTargetFound(view, state, action);
        // Base handling runs first, then the callback receives the found view.
        onItemAttached.invoke(view);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, a 3000-pixel range gives 0.1 per pixel, so the whole range always costs 300
        // whatever its length; a range of 0 gives Infinity.
        return 300.0f / this.list.computeVerticalScrollRange();
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
