// Stand-in for the canhub cropper's CropOverlayView (com.canhub.cropper): the crop window drawn
// over the image. Dims outside the window, draws its border, and lets a finger move the window or
// drag its nearest corner, kept inside the image bounds. Only the members the app uses.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    private final RectF window = new RectF();
    private final RectF bounds = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private final float minSize;
    private int dragCorner = -1;
    private float lastX;
    private float lastY;
    /** Width by height that the window keeps; 0 leaves it free. */
    private float aspectRatio;
    private boolean oval;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 42 * density;
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /** The crop window in view pixels. */
    public RectF getCropWindowRect() {
        return new RectF(window);
    }

    public void setCropWindowRect(RectF rect) {
        window.set(rect);
        invalidate();
    }

    /** Keeps the window at this width by height, starting from the largest one centred in the image. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (!bounds.isEmpty()) {
            fitWindow();
        }
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /** The whole image, or with an aspect ratio the largest window of that ratio centred in it. */
    private void fitWindow() {
        window.set(bounds);
        if (aspectRatio > 0) {
            float width = Math.min(bounds.width(), bounds.height() * aspectRatio);
            window.inset((bounds.width() - width) / 2, (bounds.height() - width / aspectRatio) / 2);
        }
    }

    /**
     * setBounds: the image's corner points in view pixels (x, y pairs) and the view size; the
     * window is kept inside them.
     */
    public void h(float[] boundsPoints, int viewWidth, int viewHeight) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < boundsPoints.length; i += 2) {
            left = Math.min(left, boundsPoints[i]);
            right = Math.max(right, boundsPoints[i]);
            top = Math.min(top, boundsPoints[i + 1]);
            bottom = Math.max(bottom, boundsPoints[i + 1]);
        }
        bounds.set(Math.max(0, left), Math.max(0, top), Math.min(viewWidth, right), Math.min(viewHeight, bottom));
        if (window.isEmpty() || !bounds.contains(window)) {
            fitWindow();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        // These four rectangles leave the whole window rectangle undimmed even in oval mode, so
        // its corners outside the oval stay clear; the library's view dims everything outside the
        // oval.
        canvas.drawRect(0, 0, getWidth(), window.top, dimPaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dimPaint);
        // Only the border is drawn here; the library's view also draws corner handles and,
        // depending on its options, guidelines.
        if (oval) {
            canvas.drawOval(window, borderPaint);
        } else {
            canvas.drawRect(window, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || window.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y);
                if (dragCorner < 0 && !window.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    float dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, x - lastX));
                    float dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, y - lastY));
                    window.offset(dx, dy);
                } else {
                    float cx = Math.max(bounds.left, Math.min(bounds.right, x));
                    float cy = Math.max(bounds.top, Math.min(bounds.bottom, y));
                    if (dragCorner == 0 || dragCorner == 3) {
                        window.left = Math.min(cx, window.right - minSize);
                    } else {
                        window.right = Math.max(cx, window.left + minSize);
                    }
                    if (dragCorner == 0 || dragCorner == 1) {
                        window.top = Math.min(cy, window.bottom - minSize);
                    } else {
                        window.bottom = Math.max(cy, window.top + minSize);
                    }
                    if (aspectRatio > 0) {
                        // The dragged corner gives way so that the window keeps its ratio.
                        float width = Math.min(window.width(), window.height() * aspectRatio);
                        if (dragCorner == 0 || dragCorner == 3) {
                            window.left = window.right - width;
                        } else {
                            window.right = window.left + width;
                        }
                        if (dragCorner == 0 || dragCorner == 1) {
                            window.top = window.bottom - width / aspectRatio;
                        } else {
                            window.bottom = window.top + width / aspectRatio;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1 when no corner is near. */
    private int cornerAt(float x, float y) {
        // Only the four corners can be grabbed here; the library's view also lets a finger drag a
        // single edge.
        float[][] corners = {{window.left, window.top}, {window.right, window.top}, {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= touchSlop && Math.abs(y - corners[i][1]) <= touchSlop) {
                return i;
            }
        }
        return -1;
    }
}
