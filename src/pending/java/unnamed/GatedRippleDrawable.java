/*
 * Wraps another drawable and forwards drawing, hotspot, state and visibility calls only while
 * enabled is true. While it is disabled, draw and the hotspot calls do nothing, and setState and
 * setVisible report false, meaning no change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class GatedRippleDrawable extends ForwardingDrawable {
   /**
    * Starts as false, so nothing is drawn until a caller sets it.
    */
   public boolean enabled;

   @Override
   public final void draw(Canvas canvas) {
      if (this.enabled) {
         super.draw(canvas);
      }

   }

   @Override
   public final void setHotspot(float x, float y) {
      if (this.enabled) {
         super.setHotspot(x, y);
      }

   }

   @Override
   public final void setHotspotBounds(int left, int top, int right, int bottom) {
      if (this.enabled) {
         super.setHotspotBounds(left, top, right, bottom);
      }

   }

   @Override
   public final boolean setState(int[] stateSet) {
      return this.enabled && super.setState(stateSet);
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      return this.enabled && super.setVisible(visible, restart);
   }

   public GatedRippleDrawable(Drawable drawable) {
      super(drawable);
   }

}
