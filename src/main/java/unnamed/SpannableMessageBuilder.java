/*
 * Collects characters into a current line and turns each finished line into a SpannableString with
 * italic, underline, foreground and background spans. updateStyles and updateColors open a run by
 * recording its start offset, or close one by setting a span from that offset to the current
 * length; -1 means no run is open. On a newline, buildLine closes any still-open runs at the
 * line's end, the result joins lines, and open runs restart at offset 0. The constructor calls
 * reset to give every field its default.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

/**
 * Accumulates styled lines of text.
 */
public final class SpannableMessageBuilder {
    public final ArrayList lines = new ArrayList<>();
    public final SpannableStringBuilder currentLine = new SpannableStringBuilder();

    public static final boolean[] FLAG_LEVELS = { false, false, false, true, true, true, false };

    public static final int[] ITALIC_LEVELS = { 0, 0, 0, 0, 0, 2, 0 };

    public static final int[] UNDERLINE_LEVELS = { 0, 0, 0, 0, 0, 0, 2 };

    public static final int[] SIZE_LEVELS = { 3, 3, 3, 3, 3, 3, 1 };

    /**
     * colorArgb(2, 2, 2, 0) gives opaque white, the colour that updateColors treats as opening no
     * foreground run.
     */
    public static final int DEFAULT_FOREGROUND_COLOR = colorArgb(2, 2, 2, 0);

    public static final int DEFAULT_BACKGROUND_COLOR;

    public static final int[] COLOR_LEVELS = { 0, 1, 2, 3, 4, 3, 4 };

    public static final int[] SPAN_LEVELS = {0, 0, 0, 0, 0, 3, 3};

    public static final int[] BACKGROUND_LEVELS;

    public static final int[] FOREGROUND_LEVELS;

    static {
        // Opaque black is the default background. colorArgb(0, 0, 0, 3) below is black with alpha
        // 0, so both level tables hold only these two values.
        DEFAULT_BACKGROUND_COLOR = colorArgb(0, 0, 0, 0);
        int transparentColor = colorArgb(0, 0, 0, 3);
        BACKGROUND_LEVELS = new int[]{
                DEFAULT_BACKGROUND_COLOR, transparentColor, DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR,
                transparentColor, DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR,
        };
        FOREGROUND_LEVELS = new int[]{
                DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR,
                DEFAULT_BACKGROUND_COLOR, transparentColor, transparentColor,
        };
    }

    public boolean mode;
    public boolean shown;
    public int level;
    public boolean locked;
    public int colorCount;
    public int backgroundCount;
    public int cursor;
    public int maxLines;
    public int pending;
    public int pendingColor;
    public int pendingBackground;
    public int defaultColor;
    /**
     * Offset in currentLine where the open italic run began, or -1 when none is open; the
     * underline, colour and background start fields follow the same rule.
     */
    public int italicStart;
    public int underlineStart;
    public int colorStart;
    public int textColor;
    public int backgroundStart;
    public int backgroundColor;
    public int lineCount;

    public SpannableMessageBuilder() {
        reset();
    }

    public final void appendChar(char c) {
        SpannableStringBuilder sb = currentLine;
        if (c == '\n') {
            SpannableString text = buildLine();
            ArrayList<SpannableString> linesList = this.lines;
            linesList.add(text);
            sb.clear();
            // Runs still open at the newline continue from offset 0 of the next line, so a style
            // crossing lines is applied again on each.
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.colorStart != -1) {
                this.colorStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // drop the oldest lines once the line limit is reached
            while (linesList.size() >= this.maxLines || linesList.size() >= 15) {
                linesList.remove(0);
            }
            // With maxLines at its default of 15, the loop trims until fewer than 15 remain, so
            // adding a 15th line drops the oldest and keeps 14.
            this.lineCount = linesList.size();
            return;
        } else {
            sb.append(c);
        }
    }

    public final SpannableString buildLine() {
        // Works on a copy, so closing open runs at the line end leaves currentLine unchanged; an
        // empty line gets no spans. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2)
        // is Typeface.ITALIC.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.currentLine);
        int length2 = spannableStringBuilder.length();
        int i = this.underlineStart;
        if (length2 > 0) {
            if (this.italicStart != -1) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, length2, 33);
            }
            if (i != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), i, length2, 33);
            }
            if (this.colorStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), this.colorStart, length2, 33);
            }
            int length = length2;
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
            }
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final void reset() {
        this.lines.clear();
        this.currentLine.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.colorStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.mode = false;
        this.shown = false;
        this.level = 4;
        this.locked = false;
        this.colorCount = 0;
        this.backgroundCount = 0;
        this.cursor = 0;
        this.maxLines = 15;
        this.pending = 0;
        this.pendingColor = 0;
        this.pendingBackground = 0;
        this.defaultColor = DEFAULT_BACKGROUND_COLOR;
        this.textColor = DEFAULT_FOREGROUND_COLOR;
        this.backgroundColor = DEFAULT_BACKGROUND_COLOR;
    }

    /**
     * Each colour component above 1 becomes 255 and the rest become 0. Pattern 2 gives alpha 127,
     * 3 gives 0, and 0 or 1 give 255. checkElementIndex throws IndexOutOfBoundsException for any
     * argument outside 0 to 3. Example: (2, 0, 0, 2) is half-transparent red, ARGB 127, 255, 0, 0.
     */
    public static int colorArgb(int red, int green, int blue, int pattern) {
        Preconditions.checkElementIndex(red, 4);
        Preconditions.checkElementIndex(green, 4);
        Preconditions.checkElementIndex(blue, 4);
        Preconditions.checkElementIndex(pattern, 4);
        int alpha;
        if (pattern != 0 && pattern != 1) {
            if (pattern == 2) {
                alpha = 127;
            } else if (pattern == 3) {
                alpha = 0;
            } else {
                alpha = 255;
            }
        } else {
            alpha = 255;
        }
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    /**
     * Each flag is compared with whether its run is open. Turning a flag off closes the run as a
     * span ending at the current length, turning it on opens a run there, and an unchanged flag
     * does nothing. Example: italics on at length 3, then off at length 8, italicises characters 3
     * to 7.
     */
    public final void updateStyles(boolean italicsEnabled, boolean underlineEnabled) {
        SpannableStringBuilder spannableStringBuilder = this.currentLine;
        int length = spannableStringBuilder.length();
        if (this.italicStart != -1) {
            if (!italicsEnabled) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, length, 33);
                this.italicStart = -1;
            }
        } else if (italicsEnabled) {
            this.italicStart = spannableStringBuilder.length();
        }
        if (this.underlineStart == -1) {
            if (underlineEnabled) {
                this.underlineStart = spannableStringBuilder.length();
                return;
            } else {
                return;
            }
        }
        if (!underlineEnabled) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
            this.underlineStart = -1;
        }
    }


    /**
     * A changed colour first closes the open run as a span in the old colour up to the current
     * length. A new run opens at that length and the colour is stored only when it is not the
     * default. Example: red from offset 2, then blue at 6, gives red over 2 to 5 and a blue run
     * open from 6.
     */
    public final void updateColors(int textColor, int backgroundColor) {
        SpannableStringBuilder spannableStringBuilder = this.currentLine;
        int length = spannableStringBuilder.length();
        if (this.colorStart != -1 && this.textColor != textColor) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), this.colorStart, length, 33);
        }
        if (textColor != DEFAULT_FOREGROUND_COLOR) {
            this.colorStart = spannableStringBuilder.length();
            this.textColor = textColor;
        }
        if (this.backgroundStart != -1 && this.backgroundColor != backgroundColor) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
        }
        if (backgroundColor != DEFAULT_BACKGROUND_COLOR) {
            this.backgroundStart = spannableStringBuilder.length();
            this.backgroundColor = backgroundColor;
        }
    }
}
