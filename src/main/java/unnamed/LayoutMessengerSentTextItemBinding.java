/*
 * Holds typed references to the twelve child views of one sent text row from
 * layout_messenger_sent_text_item. inflate creates the row unattached, and the constructor casts
 * the root to ConstraintLayout and resolves each child once by id. A holder binding many rows can
 * then read fields rather than walk the tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_sent_text_item, under the names and types that
 * ReplyMessageViewHolder reads.
 */
public final class LayoutMessengerSentTextItemBinding {
    public final ConstraintLayout root;
    public final View backgroundView;
    public final DisabledEmojiEditText bottomTextView;
    public final View bubbleView;
    /**
     * cardView is a FakeGifView and tailImageView a DisabledEmojiEditText; the declared types, not
     * the names, decide what a holder can call on them.
     */
    public final FakeGifView cardView;
    public final ShapeableImageView imageView;
    public final View messageContainer;
    public final DisabledEmojiEditText nameTextView;
    public final ShapeableImageView statusImageView;
    public final DisabledEmojiEditText tailImageView;
    public final View textContainer;
    public final TextView timeTextView;
    public final LayoutedDisabledEmojiEditText titleTextView;

    /**
     * The generic findViewById result is cast to each field's type on assignment. If the layout
     * gives an id a different view class, the constructor throws ClassCastException; a missing id
     * instead leaves the field null.
     */
    public LayoutMessengerSentTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        backgroundView = root.findViewById(R.id.background_view);
        bottomTextView = root.findViewById(R.id.bottom_text_view);
        bubbleView = root.findViewById(R.id.bubble_view);
        cardView = root.findViewById(R.id.card_view);
        imageView = root.findViewById(R.id.image_view);
        messageContainer = root.findViewById(R.id.message_container);
        nameTextView = root.findViewById(R.id.name_text_view);
        statusImageView = root.findViewById(R.id.status_image_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textContainer = root.findViewById(R.id.text_container);
        timeTextView = root.findViewById(R.id.time_text_view);
        titleTextView = root.findViewById(R.id.title_text_view);
    }

    public static LayoutMessengerSentTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerSentTextItemBinding(inflater.inflate(R.layout.layout_messenger_sent_text_item, parent, false));
    }
}
