/*
 * Holds typed references to the sixteen child views of one sent link row from
 * layout_messenger_sent_link_item. inflate creates the row unattached, and the constructor casts
 * the root to ConstraintLayout and resolves each child once by id. Several fields are filled from
 * ids with other names, as noted at each lookup, so the field a holder reads is not always the
 * view its name suggests.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.BubbleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_sent_link_item, under the names and types that
 * ReplyMessageViewHolder3 reads.
 */
public final class LayoutMessengerSentLinkItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    public final MaterialCardView bubbleShadowCardView;
    public final View clickableView;
    public final TextView messageTextView;
    public final BubbleLayout nameTextView;
    public final ImageView previewImageView;
    public final ShapeableImageView replyGifView;
    public final DisabledEmojiEditText replyLeadingSeparator;
    public final View replyMediaContainer;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final FakeGifView replyTitleTextView;
    public final TextView separatorTextView;
    public final DisabledEmojiEditText tailImageView;
    public final ShapeableImageView textView;
    public final DisabledEmojiEditText timeContainer;
    public final TextView timeTextView;

    public LayoutMessengerSentLinkItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        // nameTextView is filled from bubble_view and is a BubbleLayout, not a text view.
        nameTextView = root.findViewById(R.id.bubble_view);
        previewImageView = root.findViewById(R.id.preview_image_view);
        // The reply fields cross over. replyGifView comes from reply_image_view,
        // replyLeadingSeparator from reply_title_text_view, replySubtitleTextView from
        // reply_message_text_view, and replyTitleTextView from reply_gif_view. Each view takes the
        // type of the field it lands in, so renaming one of these ids in the layout changes a
        // different field than the id's name implies.
        replyGifView = root.findViewById(R.id.reply_image_view);
        replyLeadingSeparator = root.findViewById(R.id.reply_title_text_view);
        replyMediaContainer = root.findViewById(R.id.reply_media_container);
        replySubtitleTextView = root.findViewById(R.id.reply_message_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_gif_view);
        separatorTextView = root.findViewById(R.id.separator_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        // textView is a ShapeableImageView found by row_text_view.
        textView = root.findViewById(R.id.row_text_view);
        timeContainer = root.findViewById(R.id.time_container);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutMessengerSentLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerSentLinkItemBinding(inflater.inflate(R.layout.layout_messenger_sent_link_item, parent, false));
    }
}
