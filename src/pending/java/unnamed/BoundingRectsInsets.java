/*
 * Wraps a platform WindowInsets and forwards bounding-rect queries to it, first converting the
 * type mask with DisplayCutoutUtil.toPlatformType.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends WindowInsetsWrapper {
   public BoundingRectsInsets(EntryContext entryContext, WindowInsets windowInsets) {
      super(entryContext, windowInsets);
   }

   @Override
   public List<Rect> getBoundingRects(int n) {
      return insets.getBoundingRects(DisplayCutoutUtil.toPlatformType(n));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int n) {
      return insets.getBoundingRectsIgnoringVisibility(DisplayCutoutUtil.toPlatformType(n));
   }

   /**
    * Nothing is stored here to clear; every query reads from the wrapped insets.
    */
   @Override
   public void clearBoundingRects() {
   }
}
