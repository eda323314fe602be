/*
 * A RecyclerView decoration for a preference list that draws a divider under items ending a
 * section and reserves that much space below them. getItemOffsets and onDrawOver share
 * shouldDrawDivider, so the same items get both the space and the line. When no divider is set,
 * getItemOffsets still reserves dividerHeight, but nothing is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration extends ItemDecorationBase {
    public final BasePreferenceFragment group;
    /**
     * When true, the last visible child also gets a divider if it is a section item that has one.
     */
    public boolean showLastDivider = true;
    public Drawable divider;
    public int dividerHeight;

    public SectionDividerDecoration(BasePreferenceFragment preferenceFragment) {
        this.group = preferenceFragment;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerState state) {
        if (this.divider != null) {
            int childCount = parent.getChildCount();
            int width = parent.getWidth();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (shouldDrawDivider(parent, child)) {
                    float y = child.getY();
                    int top = (int) y;
                    int bottom = child.getHeight() + top;
                    // The divider spans the full parent width and starts at the child's bottom
                    // edge; a child at y 100 that is 40 tall, with dividerHeight 2, gets top 140
                    // and bottom 142.
                    this.divider.setBounds(0, bottom, width, this.dividerHeight + bottom);
                    this.divider.draw(c);
                }
            }
        }
    }

    // A divider goes below a section item that has one, if the next item starts a new section
    // (or, for the last visible item, if showLastDivider is set).
    public final boolean shouldDrawDivider(RecyclerView parent, View view) {
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        if (!(childViewHolder instanceof SectionViewHolder) || !((SectionViewHolder) childViewHolder).hasDivider) {
            return false;
        }
        boolean z = this.showLastDivider;
        int indexOfChild = parent.indexOfChild(view);
        // Only attached children are checked, so the next item is judged by the next child view;
        // the last child falls back to showLastDivider.
        if (indexOfChild < parent.getChildCount() - 1) {
            RecyclerView.ViewHolder childViewHolder2 = parent.getChildViewHolder(parent.getChildAt(indexOfChild + 1));
            if (!(childViewHolder2 instanceof SectionViewHolder) || !((SectionViewHolder) childViewHolder2).isHeader) {
                return false;
            }
            return true;
        }
        return z;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        if (shouldDrawDivider(parent, view)) {
            // Only the bottom offset is set; the other sides keep whatever outRect already holds.
            outRect.bottom = this.dividerHeight;
        }
    }
}
