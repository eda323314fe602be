/*
 * Contract for receiving a transform Matrix and bounding RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixRectTarget {

   void applyMatrix(Matrix matrix);

   void setBounds(RectF rect);
}
