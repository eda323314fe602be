/*
 * A contract for a shape that can report its bounds under a matrix and draw itself onto a canvas
 * with a parent alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface RenderableShape extends NamedGroupSplitter {


    void mapBounds(RectF rectF, Matrix matrix, boolean z);

    void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShapeState lock);
}
