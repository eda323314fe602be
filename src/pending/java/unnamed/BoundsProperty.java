/*
 * Animation property whose kind, chosen at construction, decides what it reads and writes on the
 * target. Kinds 0 and 1 collect top-left and bottom-right points on a ViewBoundsTracker and apply
 * the bounds together. Kinds 2 to 4 move a corner or the whole of a View. Kind 5 drives transition
 * alpha, and any other kind drives the clip bounds Rect.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class BoundsProperty extends Property {

   /**
    * Selects the branch in both set and get. The same object cast must match the target type for
    * that kind.
    */
   public final int kind;

   public BoundsProperty(String name, int kind, Class valueType) {
      super(valueType, name);
      this.kind = kind;
   }

   @Override
   public final void set(Object object, Object value) {
      // Point coordinates are rounded to whole pixels with Math.round before they reach the view.
      switch (this.kind) {
         case 0:
            {
               ViewBoundsTracker tracker = (ViewBoundsTracker)object;
               PointF point = (PointF)value;
               tracker.left = Math.round(point.x);
               int top = tracker.top = Math.round(point.y);
               // Bounds are applied only once both corners have been set the same number of times,
               // and then both counters reset. For example, top-left set (1 vs 0) does nothing,
               // and the following bottom-right set (1 vs 1) applies all four edges.
               if (++tracker.topLeftCalls == tracker.bottomRightCalls) {
                  ViewCompatUtils.setLeftTopRightBottom(tracker.view, tracker.left, top, tracker.right, tracker.bottom);
                  tracker.topLeftCalls = 0;
                  tracker.bottomRightCalls = 0;
               }
               break;
            }
         case 1:
            {
               ViewBoundsTracker tracker = (ViewBoundsTracker)object;
               PointF point = (PointF)value;
               tracker.right = Math.round(point.x);
               int bottom = tracker.bottom = Math.round(point.y);
               // Mirrors the top-left branch: the view is updated when this increment makes both
               // counters equal.
               int calls = ++tracker.bottomRightCalls;
               if (tracker.topLeftCalls == calls) {
                  ViewCompatUtils.setLeftTopRightBottom(tracker.view, tracker.left, tracker.top, tracker.right, bottom);
                  tracker.topLeftCalls = 0;
                  tracker.bottomRightCalls = 0;
               }
               break;
            }
         // Moves the right and bottom edges to the point and keeps left and top.
         case 2:
            {
               View view = (View)object;
               PointF point = (PointF)value;
               ViewCompatUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
               break;
            }
         // Moves the left and top edges to the point and keeps right and bottom.
         case 3:
            {
               View view = (View)object;
               PointF point = (PointF)value;
               ViewCompatUtils.setLeftTopRightBottom(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
               break;
            }
         // Moves the whole view so that its top-left lands on the point, keeping the current width
         // and height. For example, a 100x40 view at (20.6, 9.4) becomes 21,9 to 121,49.
         case 4:
            {
               View view = (View)object;
               PointF point = (PointF)value;
               int left = Math.round(point.x);
               int top = Math.round(point.y);
               ViewCompatUtils.setLeftTopRightBottom(view, left, top, view.getWidth() + left, view.getHeight() + top);
               break;
            }
         case 5:
            {
               View view = (View)object;
               float alpha = (Float)value;
               ViewCompatUtils.impl.setTransitionAlpha(view, alpha);
               break;
            }
         // Every kind above 5 treats the value as the clip Rect.
         default:
            ((View)object).setClipBounds((Rect)value);
      }
   }

   @Override
   public final Object get(Object object) {
      // Kinds 0 to 4 are write-only and return null. Only alpha and clip bounds can be read back.
      switch (this.kind) {
         case 0:
            {
               ViewBoundsTracker tracker = (ViewBoundsTracker)object;
               return null;
            }
         case 1:
            {
               ViewBoundsTracker tracker = (ViewBoundsTracker)object;
               return null;
            }
         case 2:
            {
               View view = (View)object;
               return null;
            }
         case 3:
            {
               View view = (View)object;
               return null;
            }
         case 4:
            {
               View view = (View)object;
               return null;
            }
         case 5:
            {
               View view = (View)object;
               return ViewCompatUtils.impl.getTransitionAlpha(view);
            }
         default:
            return ((View)object).getClipBounds();
      }
   }
}
