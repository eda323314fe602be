/*
 * Static graphics helpers: trimming a path to a fractional window with wrap-around, closing a
 * Closeable while discarding checked errors, reading the system display density, and resizing a
 * bitmap. trimPath takes its PathMeasure and scratch paths from pools and rewrites the caller's
 * path in place.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final Matrix tempMatrix = new Matrix();
    /**
     * About 0.7071, the cosine of 45 degrees.
     */
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);

    public static final ThreadLocalPool pathMeasurePool = new ThreadLocalPool(4);
    public static final ThreadLocalPool pathPool = new ThreadLocalPool(5);
    public static final ThreadLocalPool tempPathPool = new ThreadLocalPool(6);
    public static final ThreadLocalPool scratchPathPool = new ThreadLocalPool(7);

    public static void trimPath(
            Path path,
            float start,
            float end,
            float offset
    ) {
        var pathMeasure = (PathMeasure) pathMeasurePool.get();
        var internalPath = (Path) pathPool.get();

        var tempPath = (Path) tempPathPool.get();

        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();

        // A start of 1 with an end of 0 leaves the path untouched.
        if (start == 1f && end == 0f) return;

        // Paths shorter than one unit, and windows covering almost the whole length (end minus
        // start within 0.01 of 1), are left unchanged.
        if (pathLength < 1f || Math.abs(end - start - 1f) < 0.01) return;

        // Fractions become distances, the pair is ordered so start is not after end, and both are
        // shifted by the offset fraction of the length.
        start *= pathLength;
        end *= pathLength;

        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        float offsetLength = offset * pathLength;

        newStart += offsetLength;
        newEnd += offsetLength;

        // Example: length 100, start 0.5, end 0.9, offset 0.6 gives 110 and 150, which wrap to 10
        // and 50.
        if (newStart >= pathLength && newEnd >= pathLength) {
            newStart = GeometryUtils.floorMod(newStart, pathLength);
            newEnd = GeometryUtils.floorMod(newEnd, pathLength);
        }

        if (newStart < 0) {
            newStart = GeometryUtils.floorMod(newStart, pathLength);
        }
        if (newEnd < 0) {
            newEnd = GeometryUtils.floorMod(newEnd, pathLength);
        }

        // Equal ends leave nothing to draw, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            return;
        }

        // When wrapping leaves start after end, start moves back one length so the window crosses
        // zero; for example, 80 and 30 become -20 and 30.
        if (newStart >= newEnd) {
            newStart -= pathLength;
        }

        internalPath.reset();
        pathMeasure.getSegment(newStart, newEnd, internalPath, true);

        // getSegment does not wrap, so the part past the end or before zero is fetched separately
        // and appended. For example, 90..120 becomes 90..100 plus 0..20, and -20..30 becomes 0..30
        // plus 80..100.
        if (newEnd > pathLength) {
            tempPath.reset();
            pathMeasure.getSegment(0f, newEnd % pathLength, tempPath, true);
            internalPath.addPath(tempPath);
        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + pathLength, pathLength, tempPath, true);
            internalPath.addPath(tempPath);
        }

        // Copies the assembled result into the caller's path.
        path.set(internalPath);
    }

    /**
     * Runtime exceptions still propagate; only checked exceptions from close are discarded.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the density from system resources rather than from an app context.
     */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * When the size differs, the original is recycled, so callers must use only the returned
     * bitmap; at the same size the input comes back untouched.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            var scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            return scaledBitmap;
        }
        return bitmap;
    }
}
