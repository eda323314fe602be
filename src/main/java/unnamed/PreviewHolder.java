/*
 * Pairs the chat editor's views with a fixed list of five of its edit texts, so that callers can
 * treat those fields alike by walking one list instead of naming each view.
 */
package unnamed;

import com.vanniktech.emoji.EmojiEditText;

import java.util.Arrays;
import java.util.List;

/**
 * ChatEditorActivity's binding: its views, and the text fields whose changes redraw the chat row
 * preview (FieldTextWatcher kind 2).
 */
public final class PreviewHolder {
    public final ChatEditorViews views;
    public final List<EmojiEditText> editTexts;

    public PreviewHolder(ChatEditorViews views) {
        this.views = views;
        // Arrays.asList gives a fixed-size list in this order (title, text, sender, time, unread);
        // adding or removing an element throws UnsupportedOperationException.
        this.editTexts = Arrays.asList(views.titleEditText, views.textEditText, views.senderEditText,
                views.timeEditText, views.unreadEditText);
    }
}
