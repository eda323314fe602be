/*
 * Draws a filled disc with a centred string on top. Both are sized from the bounds on every draw,
 * so the drawable has no size of its own and fills whatever bounds it is given. The text is drawn
 * exactly as passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The avatar of a participant without a picture: a disc in the participant's colour with the
 * initial of the name in white, in the given typeface (null for the default bold face).
 */
public final class PlaceholderDrawable extends Drawable {
    private final String text;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaceholderDrawable(String text, Typeface typeface, int color, Context context) {
        this.text = text;
        circlePaint.setColor(color);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT_BOLD);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so in 100 x 60 bounds it is 30 and the disc touches
        // the top and bottom edges.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
        // The text size equals the radius, so the text scales with the disc: a radius of 30 gives
        // 30 px text.
        textPaint.setTextSize(radius);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so half their sum is the glyphs' middle
        // measured from the baseline. Subtracting it puts that middle at the centre: ascent -28
        // and descent 8 put the baseline 10 px below the centre.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Both paints get the alpha, so the disc and the text fade together.
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because the corners outside the disc are left uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
