/*
 * Holds a vector drawable's tree, sizes and alpha, and draws it. drawGroup walks the groups
 * recursively, combining each group's local matrix with its parent's. Each clip path is added to
 * the canvas clip, and each other path is trimmed if needed, then filled and stroked. One set of
 * scratch paths, matrix and paints is reused for every path drawn. Copying builds a new group tree
 * that registers named items in this state's name map.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * Renders the group and path tree of a vector drawable.
 */
public final class VectorDrawableState {

    /**
     * Top group; the copy constructor rebuilds it from the source's root using this state's name
     * map.
     */
    public final VectorGroup rootGroup;

    /**
     * Scratch path rebuilt from each path's nodes and then trimmed in place.
     */
    public final Path renderPath;

    /**
     * Scratch path holding the transformed geometry that is clipped, filled or stroked.
     */
    public final Path clipPath;

    /**
     * Scratch matrix: the group's stacked matrix followed by the viewport-to-pixel scale.
     */
    public final Matrix renderMatrix = new Matrix();

    public float baseWidth = 0;

    public float baseHeight = 0;

    /**
     * Target pixel sizes are divided by the viewport sizes to scale paths; a zero viewport size
     * gives an infinite or NaN scale.
     */
    public float viewportWidth = 0;

    public float viewportHeight = 0;

    /**
     * Kept as an integer 0..255; setAlpha and getAlpha convert to and from a fraction.
     */
    public int rootAlpha = 0xFF;

    public String name = null;

    public Boolean autoMirrored = null;

    /**
     * Name lookup; the copy constructor registers the state under its own name and passes the map
     * to the group copy.
     */
    public final NameMap pathsByName = new NameMap(0);

    public static final Matrix tempMatrix = new Matrix();

    /**
     * Created on the first trimmed path and reused after that.
     */
    public PathMeasure pathMeasure;
    /**
     * Fill and stroke paints are created on first use with anti-aliasing and a fixed style.
     */
    public Paint fillPaint;
    public Paint strokePaint;

    /**
     * Children draw in list order, so later children paint over earlier ones, and a clip path
     * limits only the siblings after it and their descendants.
     */
    public final void drawGroup(
            VectorGroup group,
            Matrix matrix,
            Canvas canvas,
            int w,
            int h
    ) {
        Matrix currentStackedMatrix;
        ArrayList children = group.children;
        // preConcat makes the stacked matrix the parent's matrix times the local matrix, so the
        // local transform applies to points first.
        group.stackedMatrix.set(matrix);

        currentStackedMatrix = group.stackedMatrix;

        currentStackedMatrix.preConcat(group.localMatrix);
        // Pairs with the restore at the end, keeping clips added inside this group away from its
        // siblings.
        canvas.save();

        for (int i = 0; i < children.size(); ++i) {
            CapabilityProbe child = (CapabilityProbe) children.get(i);

            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, currentStackedMatrix, canvas, w, h);
            } else if (child instanceof VectorPath) {
                VectorPath vpath = (VectorPath) child;

                // Viewport units to pixels; for example, a viewport of 24 drawn at 48 px gives a
                // scale of 2.
                float scaleX = w / viewportWidth;
                float scaleY = h / viewportHeight;

                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = renderMatrix;
                pathMatrix.set(currentStackedMatrix);
                // postScale applies the viewport scale after the group transforms.
                pathMatrix.postScale(scaleX, scaleY);

                // Two unit vectors are mapped through the stacked matrix to measure how it scales
                // lengths.
                float[] pts = {
                        0, 1,
                        1, 0
                };

                currentStackedMatrix.mapVectors(pts);
                float scale1 = (float) Math.hypot(pts[0], pts[1]);
                float scale2 = (float) Math.hypot(pts[2], pts[3]);
                // The cross product is the area scale, and dividing it by the longer mapped vector
                // gives the stroke scale: a uniform scale of 2 maps to (0,2) and (2,0), so the
                // cross product is -4, the longer vector is 2 and strokeScale is 2. A degenerate
                // matrix gives 0, and the path is skipped entirely, even when it is a clip path.
                float crossScale = pts[0] * pts[3] - pts[1] * pts[2];

                float maxScale = Math.max(scale1, scale2);
                float strokeScale = 0;
                if (maxScale > 0f)
                    strokeScale = Math.abs(crossScale) / maxScale;

                if (strokeScale == 0) continue;

                Path pathToDraw = renderPath;
                pathToDraw.reset();
                PathNode[] nodes = vpath.pathData;

                // Null pathData leaves the scratch path empty.
                if (nodes != null)
                    DimensionUtils.nodesToPath(nodes, pathToDraw);

                Path clipPath2 = this.clipPath;
                clipPath2.reset();

                // Clip paths only narrow the canvas clip; they are never filled or stroked.
                if (vpath instanceof VectorClipPath) {
                    int fillTypeCode = vpath.fillType;

                    // Fill type code 0 maps to winding, and any other code to even-odd.
                    clipPath2.setFillType(fillTypeCode == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                    clipPath2.addPath(pathToDraw, pathMatrix);
                    canvas.clipPath(clipPath2);
                } else {
                    VectorFullPath path = (VectorFullPath) vpath;
                    float trimPathStart = path.trimPathStart;
                    float trimPathEnd = path.trimPathEnd;

                    // The full 0..1 range skips trimming.
                    boolean needsTrimming = trimPathStart != 0 || trimPathEnd != 1;
                    if (needsTrimming) {
                        float trimPathOffset = path.trimPathOffset;
                        // The offset is added and wrapped with %: start 0.8, end 1.0, offset 0.3
                        // gives 0.1 and 0.3.
                        trimPathStart = (trimPathStart + trimPathOffset) % 1.0f;
                        trimPathEnd = (trimPathEnd + trimPathOffset) % 1.0f;

                        if (pathMeasure == null) {
                            pathMeasure = new PathMeasure();
                        }
                        pathMeasure.setPath(pathToDraw, false);

                        float len = pathMeasure.getLength();
                        trimPathStart = trimPathStart * len;
                        trimPathEnd = trimPathEnd * len;
                        pathToDraw.reset();
                        // A wrapped window such as start 0.6, end 1.0, offset 0.2 gives 0.8 and
                        // 0.2, so the tail 0.8..1 and the head 0..0.2 are both appended.
                        if (trimPathStart > trimPathEnd) {
                            pathMeasure.getSegment(trimPathStart, len, pathToDraw, true);
                            pathMeasure.getSegment(0f, trimPathEnd, pathToDraw, true);
                        } else {
                            pathMeasure.getSegment(trimPathStart, trimPathEnd, pathToDraw, true);
                        }
                        pathToDraw.rLineTo(0, 0);
                    }
                    // The path is transformed into pixel space here, so the canvas itself is never
                    // given the matrix.
                    clipPath2.addPath(pathToDraw, pathMatrix);

                    ColorValue fillColor = path.fill;
                    // Fill is drawn only when there is a shader or a nonzero colour.
                    if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                        if (fillPaint == null) {
                            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            fillPaint.setStyle(Paint.Style.FILL);
                        }
                        Paint localPaint = fillPaint;
                        Shader fillShader = (Shader) fillColor.shader;
                        if (fillShader != null) {
                            // The shader follows the transformed geometry, and alpha then comes
                            // from fillAlpha alone: 0.5 rounds to 128.
                            fillShader.setLocalMatrix(pathMatrix);
                            localPaint.setShader(fillShader);
                            localPaint.setAlpha(Math.round(path.fillAlpha * 0xFF));
                        } else {
                            localPaint.setShader(null);
                            localPaint.setAlpha(0xFF);
                            int color = fillColor.color;
                            // Without a shader, the colour's own alpha is multiplied by fillAlpha
                            // and its RGB is kept: alpha 200 with fillAlpha 0.5 gives 100.
                            localPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * path.fillAlpha) << 24);
                        }
                        localPaint.setColorFilter(null);

                        int fillTypeCode = path.fillType;
                        // The fill type is set on the transformed path, and the stroke below keeps
                        // it.
                        clipPath2.setFillType(fillTypeCode == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        canvas.drawPath(clipPath2, localPaint);
                    }

                    ColorValue strokeColor = path.stroke;
                    if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                        if (strokePaint == null) {
                            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            strokePaint.setStyle(Paint.Style.STROKE);
                        }
                        Paint localPaint = strokePaint;
                        Paint.Join joinStrategy = path.strokeLineJoin;
                        // Join and cap are set only when defined; otherwise the shared paint keeps
                        // what an earlier path left.
                        if (joinStrategy != null) {
                            localPaint.setStrokeJoin(joinStrategy);
                        }
                        Paint.Cap capStyle = path.strokeLineCap;
                        if (capStyle != null) {
                            localPaint.setStrokeCap(capStyle);
                        }
                        localPaint.setStrokeMiter(path.strokeMiterLimit);
                        Shader strokeShader = (Shader) strokeColor.shader;
                        if (strokeShader != null) {
                            strokeShader.setLocalMatrix(pathMatrix);
                            localPaint.setShader(strokeShader);
                            localPaint.setAlpha(Math.round(path.strokeAlpha * 0xFF));
                        } else {
                            localPaint.setShader(null);
                            localPaint.setAlpha(0xFF);
                            int color = strokeColor.color;
                            localPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * path.strokeAlpha) << 24);
                        }
                        localPaint.setColorFilter(null);
                        // Width times the smaller viewport scale times the stroke scale: width 2,
                        // minScale 2 and strokeScale 1.5 give 6.
                        localPaint.setStrokeWidth(path.strokeWidth * (minScale * strokeScale));
                        canvas.drawPath(clipPath2, localPaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    public VectorDrawableState() {
        rootGroup = new VectorGroup();
        renderPath = new Path();
        clipPath = new Path();
    }

    /**
     * Field initialisers run before this body, so pathsByName exists when the group copy receives
     * it; the paths are copied into new Path objects.
     */
    public VectorDrawableState(VectorDrawableState copy) {
        rootGroup = new VectorGroup(copy.rootGroup, this.pathsByName);
        renderPath = new Path(copy.renderPath);
        clipPath = new Path(copy.clipPath);

        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        rootAlpha = copy.rootAlpha;
        name = copy.name;

        String copyName = copy.name;
        if (copyName != null) {
            // A named state maps its own name to itself in the new map.
            pathsByName.put(copyName, this);
        }
        autoMirrored = copy.autoMirrored;
    }

    /**
     * Truncates to 0..255: 0.5 gives 127.
     */
    public void setAlpha(float alpha) {
        setRootAlpha(((int) (alpha * 255.0F)));
    }

    /**
     * Divides by 255, so a value set as 0.5 reads back as about 0.498.
     */
    public float getAlpha() {
        return ((float) getRootAlpha()) / 255.0F;
    }

    public int getRootAlpha() {
        return rootAlpha;
    }

    public void setRootAlpha(int alpha) {
        rootAlpha = alpha;
    }
}
