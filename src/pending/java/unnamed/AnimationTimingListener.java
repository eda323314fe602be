/*
 * Measures how long an image animation runs. The start callback records the wall-clock time, and
 * the completion callback stores the elapsed milliseconds on the StatsDrawable and invalidates it
 * so it redraws.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimationTimingListener extends ImageLoadListener {
   public final StatsDrawable drawable;
   public long startTime;

   public AnimationTimingListener(StatsDrawable drawable) {
      this.drawable = drawable;
      this.startTime = -1L;
   }

   @Override
   public final void onAnimationStart(String id) {
      this.startTime = System.currentTimeMillis();
   }

   @Override
   public final void onAnimationComplete(String id, ImageInfo extraData, Animatable animatable) {
      long time = System.currentTimeMillis() - this.startTime;
      StatsDrawable drawable = this.drawable;
      drawable.loadTimeMs = time;
      drawable.invalidateSelf();
   }
}
