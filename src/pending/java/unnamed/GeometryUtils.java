/*
 * Static helpers for drawing and arithmetic: building an android Path from
 * start-point-plus-cubic-segment shape data, collecting matched nodes into match states, and
 * clamping and floor-modulo math.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    /**
     * Shared scratch point that every buildPath call overwrites while it walks the segments.
     */
    public static final PointF tmpPoint = new PointF();

    /**
     * Adds a result only when state matches the node's name; the copy is made from sourceState,
     * not state, gets the name appended, and is then copied once more so the node is set on a
     * separate instance.
     */
    public static void collectMatching(MatchState state, int id, ArrayList<MatchState> output, MatchState sourceState, NamedNode node) {
        if (state.matches(id, node.getName())) {
            String name = node.getName();
            MatchState namedState = new MatchState(sourceState);
            namedState.names.add(name);
            MatchState childState = new MatchState(namedState);
            childState.node = node;
            output.add(childState);
        }
    }

    public static void buildPath(PathData shape, Path path) {
        path.reset();
        path.moveTo(shape.start.x, shape.start.y);
        PointF currentPoint = tmpPoint;
        currentPoint.set(shape.start.x, shape.start.y);

        for (int i = 0; i < shape.segments.size(); i++) {
            CubicCurve curve = (CubicCurve) shape.segments.get(i);
            PointF control1 = curve.control1;
            PointF control2 = curve.control2;
            PointF end = curve.end;

            // A segment whose first control point equals the current point and whose second equals
            // its end is drawn as a straight line; from (0,0) with controls (0,0) and (10,5) and
            // end (10,5), this calls lineTo(10,5).
            boolean isLine = control1.equals(currentPoint) && control2.equals(end);
            if (isLine) {
                path.lineTo(curve.end.x, curve.end.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
            }
            // The end becomes the current point for the next segment's straight-line test.
            currentPoint.set(end.x, end.y);
        }

        if (shape.closed) {
            path.close();
        }
    }

    public static float lerp(float a, float b, float t) {
        return InterpolationMath.interpolate(b, a, t, a);
    }

    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static int clampColor(int color) {
        // Limits a channel value to 0 through 255, so 300 becomes 255 and -4 becomes 0.
        return Math.max(0, Math.min(255, color));
    }

    public static float clamp(float f, float low, float high) {
        return Math.max(low, Math.min(high, f));
    }

    public static int floorMod(float a, float b) {
        // Both arguments are cast to int first, truncating toward zero, and a divisor that
        // truncates to 0 makes the division throw ArithmeticException.
        int x = (int) a;
        int y = (int) b;
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        // round the quotient toward negative infinity
        return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }
}
