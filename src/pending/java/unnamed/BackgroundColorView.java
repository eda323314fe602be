/*
 * A View that reacts to a configuration change by reading its container's background color. When
 * that color differs from the one stored on the shared OverlayHost, it stores the new value on the
 * host and passes it to every SlideAnimator of every AnimationListener in the host's listeners.
 * The host's backgroundColor is the state shared with these listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
   public final OverlayHost host;
   public final ViewGroup container;

   public BackgroundColorView(OverlayHost host, Context context, ViewGroup container) {
      super(context);
      this.host = host;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      OverlayHost overlayHost = this.host;
      ArrayList listeners = overlayHost.listeners;
      Drawable background = this.container.getBackground();
      int color;
      // Only a ColorDrawable yields a color, so any other drawable, or a null background, counts
      // as 0.
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         color = 0;
      }

      // If the color is unchanged, nothing more happens, so the animators are touched only on a
      // real change.
      if (overlayHost.backgroundColor != color) {
         overlayHost.backgroundColor = color;
         // Both loops walk backwards from the last index down to 0. For example, listeners [L0,
         // L1] are visited L1 first, then L0, and each one's animators are also visited from last
         // to first.
         int listenerIndex = listeners.size() - 1;

         while(true) {
            if (listenerIndex < 0) {
               break;
            }

            ArrayList animators = ((AnimationListener)listeners.get(listenerIndex)).animators;
            int animatorIndex = animators.size() - 1;

            while(true) {
               if (animatorIndex < 0) {
                  --listenerIndex;
                  break;
               }

               ((SlideAnimator)animators.get(animatorIndex)).setSide(color);
               --animatorIndex;
            }
         }
      }
   }
}
