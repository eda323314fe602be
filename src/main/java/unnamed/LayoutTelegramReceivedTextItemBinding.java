/*
 * Holds typed references to the sixteen child views of one received text row from
 * layout_telegram_received_text_item. inflate creates the row unattached, and the constructor
 * casts the root to ConstraintLayout and finds each child once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_telegram_received_text_item, under the names and types that
 * ReceivedMessageViewHolder reads.
 */
public final class LayoutTelegramReceivedTextItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    /**
     * Two card views are kept, bubbleCardView and bubbleShadowCardView, each from its own id. Both
     * must be MaterialCardView in the layout, or the constructor throws ClassCastException.
     */
    public final MaterialCardView bubbleCardView;
    public final MaterialCardView bubbleShadowCardView;
    public final View clickableView;
    public final View itemLayout;
    public final LayoutedDisabledEmojiEditText messageTextView;
    public final FakeGifView replyGifView;
    public final ImageView replyImageView;
    public final View replyLeadingSeparator;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    /**
     * rootView does not refer to the row's root. The constructor fills it from
     * separator_container, a ConstraintLayout inside the tree, so code that wants the whole row
     * should use root.
     */
    public final ConstraintLayout rootView;
    public final TextView separatorTextView;
    public final ImageView tailImageView;
    public final DisabledEmojiEditText textView2;
    public final TextView timeTextView;

    /**
     * Each id lookup walks the tree once, here at construction. A missing id leaves its field
     * null, and for a repeated id only the first match found is stored.
     */
    public LayoutTelegramReceivedTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        itemLayout = root.findViewById(R.id.item_layout);
        messageTextView = root.findViewById(R.id.message_text_view);
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        replyLeadingSeparator = root.findViewById(R.id.reply_leading_separator);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        rootView = root.findViewById(R.id.separator_container);
        separatorTextView = root.findViewById(R.id.separator_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        // textView2 comes from the id text_view2 and is separate from messageTextView, which is a
        // LayoutedDisabledEmojiEditText.
        textView2 = root.findViewById(R.id.text_view2);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutTelegramReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTelegramReceivedTextItemBinding(inflater.inflate(R.layout.layout_telegram_received_text_item, parent, false));
    }
}
