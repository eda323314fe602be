/*
 * Contract for something drawn on a Canvas that also reports its size, width, height and
 * readiness.
 */
package unnamed;

import android.graphics.Canvas;

public interface SizedDrawable {
   void draw(Canvas canvas);

   long getSize();

   int getWidth();

   int getHeight();

   boolean isReady();
}
