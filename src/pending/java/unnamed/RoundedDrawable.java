/*
 * Draws the wrapped drawable clipped to a path when clipping to bounds, a circle or a positive
 * radius is asked for, refreshing bounds and path first; otherwise it draws unclipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class RoundedDrawable extends RoundedDrawableBase {
    @Override
    public final void draw(Canvas canvas) {
        DrawTracing.checkpoint();
        if (this.clipToBounds || this.circle || this.radius > 0.0f) {
            updateBounds();
            updateClipPath();
            canvas.clipPath(this.clipPath);
            super.draw(canvas);
        } else {
            super.draw(canvas);
        }
        DrawTracing.checkpoint();
    }

    public RoundedDrawable(Drawable drawable) {
        super(drawable);
    }
}
