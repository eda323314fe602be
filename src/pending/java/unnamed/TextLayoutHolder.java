/*
 * Wraps one CaptionCue built from styled text and alignment, with most cue slots set to fixed
 * values, and stores an int as lineCount. DEFAULT is one shared CandidateComparator.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {

    public static final CandidateComparator DEFAULT;
    public final CaptionCue layout;
    public final int lineCount;

    public TextLayoutHolder(
            SpannableStringBuilder text,
            Layout.Alignment align,
            float paddingHorizontal,
            int paddingVertical,
            float lineSpacing,
            int rotation,
            boolean hasShadow,
            int shadowColor,
            int textAlign)
    {
        // The background is shadowColor when hasShadow is set, otherwise opaque black.
        int cacheBackgroundColor = hasShadow ? shadowColor : Color.BLACK;

        // paddingHorizontal goes into the cue's width slot unchanged.
        float layoutWidth = paddingHorizontal;
        // Argument order matters: text, alignment, two null slots, width, 0, paddingVertical,
        // lineSpacing and rotation, then fixed Integer.MIN_VALUE and -Float.MAX_VALUE values, the
        // shadow flag and the background color.
        this.layout = new CaptionCue(
                text,
                align,
                null,
                null,
                layoutWidth,
                0,
                paddingVertical,

                lineSpacing,
                rotation,
                Integer.MIN_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE,
                hasShadow,
                cacheBackgroundColor,
                Integer.MIN_VALUE,
                0.0f,

                0
        );
        // lineCount holds the textAlign argument as passed.
        this.lineCount = textAlign;
    }
    static{
        // Created once when the class loads and shared by all users.
        DEFAULT = new CandidateComparator(3);
    }
}
