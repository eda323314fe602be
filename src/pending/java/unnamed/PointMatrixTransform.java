/*
 * Maps one x, y pair of a flat coordinate array through a Matrix in place, using the view holder's
 * float array as scratch space and its secondary object as the matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class PointMatrixTransform extends Point2 {

    public PointMatrixTransform(float[] points) {
        super(points);
    }

    /**
     * pointIndex must address an x value with its y at pointIndex + 1.
     */
    public final void transformPoint(ViewHolder viewHolder, int pointIndex) {
        float x = this.points[pointIndex];
        float y = this.points[pointIndex + 1];
        float[] arr = (float[]) viewHolder.primary;
        arr[0] = x;
        arr[1] = y;
        ((Matrix) viewHolder.secondary).mapPoints(arr);
        long packed = FloatPair.pack(arr[0], arr[1]);
        int xBits = (int) (packed >> 32);
        int yBits = (int) (packed & 0xFFFFFFFFL);
        this.points[pointIndex] = Float.intBitsToFloat(xBits);
        this.points[pointIndex + 1] = Float.intBitsToFloat(yBits);
    }
}
