/*
 * Static helpers that build a new BuiltInFontSpec for a TextStyle and the SFUI family on every
 * call and read its typeface or letter spacing. The primary and secondary styles are fixed weights
 * passed to getTypeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.ixlefen.fakemessages.models.TextStyle;

/**
 * The text face of a weight (LIGHT … HEAVY) in the San Francisco text family that ships with the
 * app, and its letter spacing: what the lock screen's notification rows draw their text with.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static Typeface getTypeface(Context context, TextStyle style) {
        // The style is given both to the spec and to resolveTypeface; the third argument is passed
        // as null.
        return new BuiltInFontSpec(style, SfFont.SFUI).resolveTypeface(context, style, null);
    }

    public static float getLetterSpacing(TextStyle style) {
        return new BuiltInFontSpec(style, SfFont.SFUI).getLetterSpacing();
    }

    /** The face of plain text in a run of styled text (the Instagram profile's "followed by"). */
    public static Typeface getPrimaryStyle(Context context) {
        return getTypeface(context, TextStyle.NORMAL);
    }

    /** The face of the names in that run, set off from the plain text. */
    public static Typeface getSecondaryStyle(Context context) {
        return getTypeface(context, TextStyle.SEMIBOLD);
    }
}
