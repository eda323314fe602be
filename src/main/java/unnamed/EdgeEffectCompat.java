/*
 * Wraps EdgeEffect calls that newer Android versions add, and falls back to an older call or a
 * neutral value when the newer call throws.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      try {
         EdgeEffect effect = new EdgeEffect(context, attrs);
         return effect;
      } catch (Throwable error) {
         return new EdgeEffect(context);
      }
   }

   public static float getDistanceCompat(EdgeEffect effect) {
      try {
         float distance = effect.getDistance();
         return distance;
      } catch (Throwable error) {
         // Reports no stretch at all when getDistance cannot be called.
         return 0.0F;
      }
   }

   public static float pullDistanceCompat(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         deltaDistance = effect.onPullDistance(deltaDistance, displacement);
         return deltaDistance;
      } catch (Throwable error) {
         // The fallback applies a plain pull and returns 0 as the consumed distance, because
         // onPull reports no amount.
         effect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }
}
