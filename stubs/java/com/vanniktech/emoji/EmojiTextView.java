// Stand-in for the Emoji library (com.vanniktech.emoji), which no registry here serves: own code
// with only the members this app calls. Emoji characters are left to the system font; the emoji
// size the app sets is kept, in pixels (by default the text size).
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    private float emojiSize;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The emojiSize attribute is not read; the library uses it, or else the font's
        // ascent-to-descent span.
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

    public final void setEmojiSizeRes(int res, boolean shouldInvalidate) {
        setEmojiSize(getResources().getDimensionPixelSize(res), shouldInvalidate);
    }
}
