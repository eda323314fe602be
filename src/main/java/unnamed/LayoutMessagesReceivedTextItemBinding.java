/*
 * Resolves the child views of one layout_messages_received_text_item tree into final fields, once,
 * for a holder to read on every bind. inflate builds the unattached tree and passes its root to
 * the constructor, which casts it and finds each view by id. After that the binding never changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

/**
 * The views of layout_messages_received_text_item, under the names and types that
 * ReceivedReplyViewHolder reads.
 */
public final class LayoutMessagesReceivedTextItemBinding {
    public final ConstraintLayout root;
    public final CircleImageView avatarView;
    public final LinearLayout backgroundView;
    public final TextView bottomTextView;
    public final DisabledEmojiEditText cardView;
    public final ImageView clickableView;
    public final ShapeableImageView imageView;
    public final TextView nameTextView;
    /**
     * Same object as root: a second name for the top-level view, set without a lookup.
     */
    public final ConstraintLayout rootView;
    public final DisabledEmojiEditText subtitleTextView;
    public final ImageView tailImageView;
    public final ConstraintLayout textContainer;
    public final TextView timeTextView;
    /**
     * Declared as LayoutedDisabledEmojiEditText rather than DisabledEmojiEditText, so the view
     * under title_text_view must be of that class or a subclass for construction to succeed.
     */
    public final LayoutedDisabledEmojiEditText titleTextView;

    /**
     * An id missing from the tree leaves its field null rather than failing here.
     */
    public LayoutMessagesReceivedTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        backgroundView = root.findViewById(R.id.background_view);
        bottomTextView = root.findViewById(R.id.bottom_text_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        imageView = root.findViewById(R.id.image_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        rootView = this.root;
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textContainer = root.findViewById(R.id.text_container);
        timeTextView = root.findViewById(R.id.time_text_view);
        titleTextView = root.findViewById(R.id.title_text_view);
    }

    /**
     * The parent only supplies layout parameters; the view comes back detached.
     */
    public static LayoutMessagesReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesReceivedTextItemBinding(inflater.inflate(R.layout.layout_messages_received_text_item, parent, false));
    }
}
