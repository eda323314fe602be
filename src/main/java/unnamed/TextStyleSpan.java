/*
 * Applies a run's optional text size and typeface, plus its letter spacing, to the paint used for
 * measuring. Drawing applies the same again plus the optional colour, so the measured and drawn
 * text agree.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Styles a text run: text size in px, typeface, letter spacing (em) and colour; a null part is
 * left as the text view draws it.
 */
public final class TextStyleSpan extends MetricAffectingSpan {
    public final Float textSize;
    public final Typeface typeface;
    public final float letterSpacing;
    public final Integer color;

    public TextStyleSpan(Float textSize, Typeface typeface, float letterSpacing, Integer color) {
        this.textSize = textSize;
        this.typeface = typeface;
        this.letterSpacing = letterSpacing;
        this.color = color;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        if (textSize != null) {
            paint.setTextSize(textSize);
        }
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Applied even when it is 0, so a span with 0 resets any spacing the paint already had
        // instead of leaving it.
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
        if (color != null) {
            paint.setColor(color);
        }
    }
}
