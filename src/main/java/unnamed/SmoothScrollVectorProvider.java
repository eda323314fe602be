/*
 * Gives the scroll direction, as a PointF, toward the item at a given position.
 */
package unnamed;

import android.graphics.PointF;

public interface SmoothScrollVectorProvider {
    PointF computeScrollVectorForPosition(int i);
}
