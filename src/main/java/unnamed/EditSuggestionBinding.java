/*
 * Holds the three views of an editable suggestion row, each passed in ready-made and kept as a
 * final field. Nothing is looked up here, and root is what EditSuggestionViewHolder hands to
 * RecyclerView as its item view.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.vanniktech.emoji.EmojiEditText;

/**
 * The views of an editable suggestion row (layout_edit_suggestion_message_item, SuggestionsAdapter).
 */
public final class EditSuggestionBinding {
    public final LinearLayout root;
    public final ImageButton removeButton;
    public final EmojiEditText content;

    public EditSuggestionBinding(LinearLayout root, ImageButton removeButton, EmojiEditText content) {
        this.root = root;
        this.removeButton = removeButton;
        this.content = content;
    }
}
