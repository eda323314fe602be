/*
 * Animates the crop window and image matrix from a start state to an end state over 300 ms.
 * Callers fill the start and end rectangles, point arrays and matrix arrays before starting, and
 * the class only reads them. On each frame, applyTransformation derives every value from its start
 * value, end value and the eased progress through MixedUtils.scaleOffset. It then pushes the
 * rectangle and points to the overlay view, writes the values into the image matrix, and redraws
 * both. When the animation ends, it clears itself off the image view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropWindowAnimation extends Animation implements Animation.AnimationListener {

    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;

    public final float[] startCropPoints;
    public final float[] endCropPoints;
    public final RectF startCropRect;
    public final RectF endCropRect;
    public final float[] startMatrixValues;
    public final float[] endMatrixValues;

    public CropWindowAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        imageView.getClass();
        cropOverlayView.getClass();
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;

        // Eight floats match the cropPoints array passed to h; nine match the 3x3 values that
        // Matrix.setValues expects.
        this.startCropPoints = new float[8];
        this.endCropPoints = new float[8];
        this.startCropRect = new RectF();
        this.endCropRect = new RectF();
        this.startMatrixValues = new float[9];
        this.endMatrixValues = new float[9];

        setDuration(300L);
        // The interpolator eases progress in and out before applyTransformation receives it, and
        // the listener is this object so that onAnimationEnd runs when the 300 ms have passed.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public void applyTransformation(float progress, Transformation transformation) {
        transformation.getClass();
        // A new rectangle and new arrays are built on each frame and the start and end fields are
        // never overwritten, so the same animation can run again from the same state.
        RectF cropRect = new RectF();
        RectF startRect = startCropRect;
        cropRect.left = MixedUtils.scaleOffset(endCropRect.left, startRect.left, progress, startRect.left);
        cropRect.top = MixedUtils.scaleOffset(endCropRect.top, startRect.top, progress, startRect.top);
        cropRect.right = MixedUtils.scaleOffset(endCropRect.right, startRect.right, progress, startRect.right);
        cropRect.bottom = MixedUtils.scaleOffset(endCropRect.bottom, startRect.bottom, progress, startRect.bottom);

        float[] cropPoints = new float[8];
        for (int i = 0; i < 8; i++) {
            float start = startCropPoints[i];
            cropPoints[i] = MixedUtils.scaleOffset(endCropPoints[i], start, progress, start);
        }

        CropOverlayView cropOverlayView = this.cropOverlayView;
        cropOverlayView.setCropWindowRect(cropRect);
        ImageView imageView = this.imageView;
        cropOverlayView.h(cropPoints, imageView.getWidth(), imageView.getHeight());
        cropOverlayView.invalidate();

        float[] matrixValues = new float[9];
        for (int i = 0; i < 9; i++) {
            float start = startMatrixValues[i];
            matrixValues[i] = MixedUtils.scaleOffset(endMatrixValues[i], start, progress, start);
        }

        // Writing into the image matrix and then invalidating redraws the image in step with the
        // crop overlay updated above.
        imageView.getImageMatrix().setValues(matrixValues);
        imageView.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animation.getClass();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animation.getClass();

        imageView.clearAnimation();
    }
}
