/*
 * Wraps a slot holder whose primary slot is the row's root, whose secondary slot takes clicks and
 * whose tertiary slot is the label. The click handler is set once at construction and always
 * passes null to the listener. bind only rewrites the label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import java.util.function.Consumer;

/**
 * The chats list's empty state (ChatsListAdapter view type 3, layout_no_recent_chat_view_holder:
 * SlotHolder kind 5 = root, add button, text). The text names the selected tag, if any; the add
 * button hands on to the listener (ChatsMenuAction kind 1: a new chat in the chat editor).
 */
public final class NoRecentChatViewHolder extends RecyclerView.ViewHolder {
    public final SlotHolder binding;

    public NoRecentChatViewHolder(SlotHolder binding, Consumer listener) {
        // The primary slot must be a View, because it becomes the holder's itemView.
        super((View) binding.primary);
        this.binding = binding;
        ((View) binding.secondary).setOnClickListener(v -> listener.accept(null));
    }

    /** The selected tag (null: no tag chosen). */
    public final void bind(ChatsTagEntity tag) {
        TextView textView = (TextView) binding.tertiary;
        // With a tag, its name fills the no_chats_with_tag format; with null, the fixed
        // no_recent_chats text is used.
        textView.setText(tag != null ? itemView.getContext().getString(R.string.no_chats_with_tag, tag.name) : itemView.getContext().getString(R.string.no_recent_chats));
    }
}
