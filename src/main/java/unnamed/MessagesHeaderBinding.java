/*
 * Holds five header views as public final fields, so readers reach them without findViewById
 * lookups. The constructor does no lookups of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * Views of layout_messages_header read by MessagesHeaderView.
 */
public final class MessagesHeaderBinding {
    public final LinearLayout backButton;
    public final DisabledEmojiEditText nameTextView;
    public final RecyclerView recyclerView;
    public final TextView unreadTextView;
    public final ImageView videoImageView;

    /**
     * Each argument is stored as given with no null check, so a null passed here shows up only
     * when a reader touches that view.
     */
    public MessagesHeaderBinding(LinearLayout backButton,
            DisabledEmojiEditText nameTextView,
            RecyclerView recyclerView,
            TextView unreadTextView,
            ImageView videoImageView) {
        this.backButton = backButton;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
        this.unreadTextView = unreadTextView;
        this.videoImageView = videoImageView;
    }
}
