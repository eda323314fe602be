/*
 * Adds spacing around RecyclerView items, resolving it from dimension resources on every offset
 * query. The constructor fixes the span count at 1, so getItemOffsets takes the single-column
 * path. There includeEdge decides between two layouts: side insets plus a top gap, or top and
 * bottom gaps with only a left inset after the first item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
   /**
    * Dimension resource IDs, not pixel values; getItemOffsets converts them with
    * getDimensionPixelOffset.
    */
   public final int horizontalSpacing;
   public final int verticalSpacing;
   public final int spanCount;
   public final boolean includeEdge;

   public ItemSpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.spanCount = 1;
      this.includeEdge = includeEdge;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      Context context = parent.getContext();
      int horizontal = context.getResources().getDimensionPixelOffset(this.horizontalSpacing);
      int vertical = context.getResources().getDimensionPixelOffset(this.verticalSpacing);
      // With more than one span, every side gets the full spacing.
      if (this.spanCount > 1) {
         outRect.left = horizontal;
         outRect.top = vertical;
         outRect.right = horizontal;
         outRect.bottom = vertical;
      } else {
         // Edge mode: the first item gets both side insets and no vertical gap. Every later item,
         // the last one included, also gets the vertical gap above itself, so with a vertical
         // spacing of 8px item 0 has top 0 and item 3 has top 8.
         if (true == this.includeEdge) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
               outRect.left = horizontal;
               outRect.top = 0;
               outRect.right = horizontal;
               outRect.bottom = 0;
            } else {
               RecyclerView.Adapter adapter = parent.getAdapter();
               if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
                  outRect.left = horizontal;
                  outRect.top = vertical;
                  outRect.right = horizontal;
                  outRect.bottom = 0;
               } else {
                  outRect.left = horizontal;
                  outRect.top = vertical;
                  outRect.right = horizontal;
                  outRect.bottom = 0;
               }
            }
         } else {
            // Without edges, the first item gets the vertical gap above and below and no side
            // insets. Later items get the same vertical gaps plus a left inset only, with right
            // always 0.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
               outRect.left = 0;
               outRect.top = vertical;
               outRect.right = 0;
               outRect.bottom = vertical;
            } else {
               RecyclerView.Adapter adapter = parent.getAdapter();
               if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
                  outRect.left = horizontal;
                  outRect.top = vertical;
                  outRect.right = 0;
                  outRect.bottom = vertical;
               } else {
                  outRect.left = horizontal;
                  outRect.top = vertical;
                  outRect.right = 0;
                  outRect.bottom = vertical;
               }
            }
         }
      }
   }
}
