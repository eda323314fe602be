/*
 * A text span that swaps the paint's typeface, and optionally its size, both when text is measured
 * and when it is drawn, so layout and drawing agree on the font.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text in a given typeface (and, when textSize is above 0, at that size in pixels),
 * e.g. the sender's name in a chat preview line.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final String family;
    public final Typeface typeface;
    public final float textSize;

    public CustomTypefaceSpan(String family, Typeface typeface, float textSize) {
        this.family = family;
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * A textSize of 0 or less leaves the inherited size untouched; for example, 0f changes only
     * the typeface.
     */
    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        if (textSize > 0f) {
            paint.setTextSize(textSize);
        }
    }
}
