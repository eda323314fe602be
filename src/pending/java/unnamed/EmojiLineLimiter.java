/*
 * On each global layout, shortens the text when it wraps past maxLines, cutting it three
 * characters before the end of the last allowed line and adding "...". Text that fits, or that is
 * null, empty or shorter than three characters, is left alone.
 */
package unnamed;

import android.text.Layout;
import android.view.ViewTreeObserver;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class EmojiLineLimiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DisabledEmojiEditText editText;
    /**
     * Number of lines kept; getLineEnd(maxLines - 1) below reads the last of them.
     */
    public final int maxLines;

    public EmojiLineLimiter(DisabledEmojiEditText disabledEmojiEditText, int i) {
        this.editText = disabledEmojiEditText;
        this.maxLines = i;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = DisabledEmojiEditText.initMarker;
        DisabledEmojiEditText disabledEmojiEditText = this.editText;
        if (disabledEmojiEditText.getLineCount() > this.maxLines) {
            Layout layout = disabledEmojiEditText.getLayout();
            // If the second line ends at offset 40 with maxLines 2, lineEnd is 37: 37 characters
            // plus "..." give back 40, so the ellipsis sits inside the allowed lines.
            int lineEnd = layout.getLineEnd(this.maxLines - 1) - 3;
            String text = disabledEmojiEditText.getText_2();
            if (text != null) {
                if (text.length() != 0) {
                    String text2 = disabledEmojiEditText.getText_2();
                    text2.getClass();
                    // A cut point of 0 or less would leave only "...", so no change is made then.
                    if (text2.length() >= 3 && lineEnd > 0) {
                        String text_2 = disabledEmojiEditText.getText_2();
                        if (text_2 == null) {
                            text_2 = null;
                        } else {
                            text_2 = text_2.substring(0, lineEnd);
                        }
                        disabledEmojiEditText.setText(text_2 + "...");
                    }
                }
            }
        }
    }
}
