/*
 * Groups three PointF values, two control points and a vertex, that describe one curve segment.
 * toString prints them for reading.
 */
package unnamed;

import android.graphics.PointF;

public final class PathCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point gets its own new PointF at the origin, so a curve's points can be changed in
     * place without touching another curve.
     */
    public PathCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public final String toString() {
        // The vertex is printed first, then cp1 and cp2, each to two decimals. For example, vertex
        // (1, 2.5) starts the text with v=1.00,2.50. String.format uses the default locale, so the
        // decimal separator can vary.
        Object[] objArr = new Object[6];
        PointF pointF = this.vertex;
        objArr[0] = pointF.x;
        objArr[1] = pointF.y;
        PointF pointF2 = this.controlPoint1;
        objArr[2] = pointF2.x;
        objArr[3] = pointF2.y;
        PointF pointF3 = this.controlPoint2;
        objArr[4] = pointF3.x;
        objArr[5] = pointF3.y;
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", objArr);
    }

    /**
     * The given PointF objects are stored as they are, so later changes to them show in this
     * curve. The vertex is the last argument.
     */
    public PathCurve(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }
}
