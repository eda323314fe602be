// Stand-in for the Emoji library (com.vanniktech.emoji), which no registry here serves: own code
// with only the members this app calls. The library swaps emoji characters for its own images;
// this stand-in leaves them to the system font and keeps the emoji size the app sets, in pixels
// (by default the text size).
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    private float emojiSize;

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No emojiSize attribute is read; the library takes the start size from it, or else from
        // the font's ascent-to-descent span.
        emojiSize = getTextSize();
    }

    public final float getEmojiSize() {
        return emojiSize;
    }

    public final void setEmojiSize(int pixels) {
        setEmojiSize(pixels, true);
    }

    public final void setEmojiSize(int pixels, boolean shouldInvalidate) {
        emojiSize = pixels;
        if (shouldInvalidate) {
            setText(getText());
        }
    }

    /** The library's short name for {@link #setEmojiSize(int, boolean)}. */
    public final void a(int pixels, boolean shouldInvalidate) {
        setEmojiSize(pixels, shouldInvalidate);
    }

    public final void setEmojiSizeRes(int res) {
        setEmojiSizeRes(res, true);
    }

    public final void setEmojiSizeRes(int res, boolean shouldInvalidate) {
        setEmojiSize(getResources().getDimensionPixelSize(res), shouldInvalidate);
    }
}
