// Stand-in for the canhub cropper's CropImageView (com.canhub.cropper): shows an image fitted to
// the view with a CropOverlayView over it, and crops the image to the window. Only the members
// the app uses, plus a load-complete listener for the crop screen.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.io.InputStream;

public class CropImageView extends FrameLayout {
    /** Told when an image set by setImageUriAsync has loaded, or failed with error. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /** The crop window's shape. */
    public enum CropShape { RECTANGLE, OVAL }

    /** Largest side of a loaded image; bigger images are sampled down. */
    private static final int MAX_SIDE = 2048;

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private final Matrix imageMatrix = new Matrix();
    private Bitmap originalBitmap;
    private Bitmap bitmap;
    private int rotatedDegrees;
    private int loadSampleSize = 1;
    private Rect pendingCropRect;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        overlay = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    /** Keeps the crop window at aspectRatioX:aspectRatioY. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixAspectRatio = true;
        overlay.setAspectRatio((float) aspectRatioX / aspectRatioY);
    }

    public void setCropShape(CropShape cropShape) {
        overlay.setOval(cropShape == CropShape.OVAL);
    }

    /** Decodes the image at uri off the main thread, then shows it and tells the listener. */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext().getApplicationContext();
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            int sampleSize = 1;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in, null, options);
                }
                if (decoded == null) {
                    error = new IllegalStateException("Failed to decode image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = decoded;
            Exception failure = error;
            int sample = sampleSize;
            post(() -> {
                if (failure == null) {
                    loadSampleSize = sample;
                    setImageBitmap(result);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }).start();
    }

    public void setImageBitmap(Bitmap image) {
        originalBitmap = image;
        rotatedDegrees = 0;
        showBitmap(image);
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the image to this many degrees from its original orientation. */
    public void setRotatedDegrees(int degrees) {
        degrees = ((degrees % 360) + 360) % 360;
        if (originalBitmap == null || degrees == rotatedDegrees) {
            rotatedDegrees = degrees;
            return;
        }
        rotatedDegrees = degrees;
        Matrix rotation = new Matrix();
        rotation.setRotate(degrees);
        showBitmap(Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), rotation, true));
    }

    /** The whole loaded image, in its pixels before rotation. */
    public Rect getWholeImageRect() {
        if (originalBitmap == null) {
            return null;
        }
        return new Rect(0, 0, originalBitmap.getWidth() * loadSampleSize, originalBitmap.getHeight() * loadSampleSize);
    }

    /** The crop window in the (rotated) image's pixels. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        RectF window = overlay.getCropWindowRect();
        if (window.isEmpty()) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        inverse.mapRect(window);
        Rect rect = new Rect(Math.round(window.left), Math.round(window.top), Math.round(window.right), Math.round(window.bottom));
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return rect;
    }

    /** Sets the crop window to this rectangle of the (rotated) image's pixels. */
    public void setCropRect(Rect rect) {
        pendingCropRect = rect;
        applyLayout();
    }

    /** The crop window's corners in the image's pixels: left-top, right-top, right-bottom, left-bottom. */
    public float[] getCropPoints() {
        Rect rect = getCropRect();
        if (rect == null) {
            return new float[8];
        }
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /** The image cut to the crop window, or null when no image is shown. */
    public Bitmap getCroppedImage() {
        return getCroppedImage(0, 0);
    }

    /**
     * The image cut to the crop window and scaled down to fit inside reqWidth by reqHeight
     * (RESIZE_INSIDE; 0 keeps its size), or null when no image is shown.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        // Rounding can leave a fixed square window a pixel off square; it is trimmed to a square.
        if (fixAspectRatio && aspectRatioX == aspectRatioY && rect.width() != rect.height()) {
            int side = Math.min(rect.width(), rect.height());
            rect.set(rect.left, rect.top, rect.left + side, rect.top + side);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyLayout();
    }

    private void showBitmap(Bitmap image) {
        bitmap = image;
        imageView.setImageBitmap(image);
        overlay.setCropWindowRect(new RectF());
        applyLayout();
    }

    /** Fits the image in the view, centred, and bounds the crop window to it. */
    private void applyLayout() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.setRectToRect(source, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(imageMatrix);
        float[] points = {0, 0, source.right, 0, source.right, source.bottom, 0, source.bottom};
        imageMatrix.mapPoints(points);
        overlay.h(points, width, height);
        if (pendingCropRect != null) {
            RectF window = new RectF(pendingCropRect);
            imageMatrix.mapRect(window);
            overlay.setCropWindowRect(window);
            pendingCropRect = null;
        }
    }
}
