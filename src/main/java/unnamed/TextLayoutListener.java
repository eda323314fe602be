package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

/**
 * Told by a LayoutedDisabledEmojiEditText after each of its layout passes, when its line count
 * matches the current width.
 */
public interface TextLayoutListener {
    void onTextLayout(LayoutedDisabledEmojiEditText view);
}
