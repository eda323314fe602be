/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * and gives them value equality: two instances built from different TextPaint objects compare
 * equal when the paint attributes that affect layout match. It is built either from the four parts
 * or by copying them out of an existing PrecomputedText.Params.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
	public final TextPaint textPaint;
	public final TextDirectionHeuristic textDirection;
	public final int breakStrategy;
	public final int hyphenationFrequency;

	@Override public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (o instanceof TextLayoutParams) {
			TextLayoutParams params = (TextLayoutParams) o;
			int breakStrategy = params.breakStrategy;
			int hyphenationFrequency = params.hyphenationFrequency;
			TextPaint otherPaint = params.textPaint;

			// Cheap integer checks first; the paint comparison below only runs when both match.
			if (this.breakStrategy != breakStrategy || this.hyphenationFrequency != hyphenationFrequency) {
				return false;
			}

			TextPaint paint = this.textPaint;
			// Paints are compared attribute by attribute rather than by identity: size, scale,
			// skew, letter spacing, font feature settings (null-aware through TextUtils.equals),
			// flags and locales.
			if (paint.getTextSize() != otherPaint.getTextSize() || paint.getTextScaleX() != otherPaint.getTextScaleX() || paint.getTextSkewX() != otherPaint.getTextSkewX() || paint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || paint.getFlags() != otherPaint.getFlags() || !paint.getTextLocales().equals(otherPaint.getTextLocales())) {
				return false;
			}

			// A null typeface equals only another null typeface; otherwise Typeface.equals
			// decides.
			if (paint.getTypeface() == null) {
				if (otherPaint.getTypeface() != null) {
					return false;
				}
			} else if (!paint.getTypeface().equals(otherPaint.getTypeface())) {
				return false;
			}

			// Text direction heuristics are compared by reference.
			return this.textDirection == params.textDirection;
		}

		return false;
	}

	@Override public final int hashCode() {
		// Objects.hash boxes each float, int and boolean into one array on every call.
		return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
	}

	/**
	 * Lists the values in a fixed order inside braces, e.g. {textSize=42.0, textScaleX=1.0, ...}.
	 */
	@Override public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("textSize=" + this.textPaint.getTextSize());
		builder.append(", textScaleX=" + this.textPaint.getTextScaleX());
		builder.append(", textSkewX=" + this.textPaint.getTextSkewX());
		builder.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
		builder.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
		builder.append(", textLocale=" + this.textPaint.getTextLocales());
		builder.append(", typeface=" + this.textPaint.getTypeface());
		// Font variation settings are read only on API 26 and later, where Paint exposes them.
		if (Build.VERSION.SDK_INT >= 26) {
			builder.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
		}

		builder.append(", textDir=" + this.textDirection);
		builder.append(", breakStrategy=" + this.breakStrategy);
		builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
		builder.append("}");
		return builder.toString();
	}

	public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
		if (Build.VERSION.SDK_INT >= 29) {
			new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
		}
		this.textPaint = textPaint;
		this.textDirection = textDirection;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
	}

	/**
	 * Copies the four values out of the platform params without further checks.
	 */
	public TextLayoutParams(PrecomputedText.Params params) {
		this.textPaint = params.getTextPaint();
		this.textDirection = params.getTextDirection();
		this.breakStrategy = params.getBreakStrategy();
		this.hyphenationFrequency = params.getHyphenationFrequency();
	}
}
