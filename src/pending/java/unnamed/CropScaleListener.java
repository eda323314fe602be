/*
 * Moves and resizes the crop overlay's window while the user pinches. Each scale event builds a
 * rectangle centred on the gesture focus, reaching half the current finger span to each side. The
 * rectangle is applied only when it stays inside the window's maximum width and height, and the
 * overlay is then redrawn.
 */
package unnamed;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.canhub.cropper.CropOverlayView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropOverlayView overlay;

    public CropScaleListener(CropOverlayView cropOverlayView) {
        this.overlay = cropOverlayView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getClass();
        CropOverlayView cropOverlayView = this.overlay;
        CropWindow cropWindow = cropOverlayView.g;
        CropWindow edges = cropOverlayView.g;
        RectF rectF = cropWindow.getRect();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0F;
        float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0F;
        // Example: focus (200, 300) with spans 100 by 60 gives left 150, top 270, right 250 and
        // bottom 330.
        float top = focusY - currentSpanY;
        float left = focusX - currentSpanX;
        float right = focusX + currentSpanX;
        float bottom = focusY + currentSpanY;
        // An inverted or out-of-range rectangle leaves the window unchanged, but the method still
        // returns true, reporting the event as handled.
        boolean inBounds = left < right && top <= bottom && left >= 0.0f && right <= edges.getMaxWidth() && top >= 0.0f && bottom <= edges.getMaxHeight();
        if (inBounds) {
            rectF.set(left, top, right, bottom);
            edges.getClass();
            edges.edges.set(rectF);
            cropOverlayView.invalidate();
        }
        return true;
    }
}
