/*
 * Mutable point used as a pivot to measure the wrapped angle a point pair turns through around it.
 */
package unnamed;

public final class Vector2 {
  public float x;
  public float y;

  public Vector2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Takes the angle of end minus the angle of start, both measured from this point, and wraps the
   * result by AngleMath.wrap into ANGLE_RANGE.
   */
  public final float angleDifference(PointPair points) {
    float endX = points.endX();
    float originX = this.x;
    float endY = points.endY();
    float originY = this.y;

    float endAngle = AngleMath.angle(endX - originX, endY - originY);

    float[] start = points.start;
    float startAngle = AngleMath.angle(start[0] - originX, start[1] - originY);
    float wrapped = AngleMath.wrap(endAngle - startAngle, AngleMath.ANGLE_RANGE);
    // A difference within 1e-4 of the full range counts as zero
    return wrapped > AngleMath.ANGLE_RANGE - 1.0E-4F ? 0.0F : wrapped;
  }

  public Vector2() {
  }
}
