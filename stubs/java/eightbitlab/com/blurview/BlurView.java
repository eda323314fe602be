// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves:
// own code with only the members this app calls. A FrameLayout that draws a blurred copy of the
// root view's content behind itself, tinted with the overlay colour, then its children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener autoUpdate = () -> {
        if (!capturing) {
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        if (this.algorithm != null && this.algorithm != algorithm) {
            this.algorithm.destroy();
        }
        this.root = root;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(autoUpdate);
            if (enabled) {
                root.getViewTreeObserver().addOnPreDrawListener(autoUpdate);
            }
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // Drawn while capturing the root: leave this view out of its own background.
            return;
        }
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            // Each draw here captures the root into a new downscaled bitmap and blurs it again,
            // whereas the library keeps one bitmap and refreshes its blur from a pre-draw
            // listener.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (getWidth() / SCALE)),
                    Math.max(1, (int) (getHeight() / SCALE)), Bitmap.Config.ARGB_8888);
            Canvas capture = new Canvas(bitmap);
            int[] rootAt = new int[2], at = new int[2];
            root.getLocationOnScreen(rootAt);
            getLocationOnScreen(at);
            capture.scale(1f / SCALE, 1f / SCALE);
            capture.translate(rootAt[0] - at[0], rootAt[1] - at[1]);
            capturing = true;
            try {
                root.draw(capture);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(bitmap, radius / SCALE);
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0f, 0f, paint);
            canvas.restore();
            bitmap.recycle();
        }
        canvas.drawColor(overlayColor);
        super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        setBlurAutoUpdate(false);
        super.onDetachedFromWindow();
    }
}
