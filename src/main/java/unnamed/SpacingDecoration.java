/*
 * A decoration with two fixed pixel gaps that RecyclerView asks for each item's offsets while it
 * lays out.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap in pixels between a list's items: horizontal before each item after the first in a
 * horizontal list, vertical above each item after the first in a vertical one.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;

    public SpacingDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives -1 for a view being removed, so like the first item (0) it
        // gets no gap. Every later item gets both left and top, so with vertical 0 only the
        // horizontal gap shows.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = horizontal;
            outRect.top = vertical;
        }
    }
}
