/*
 * Binds the child views of one inflated sticker row to final fields in a single pass. inflate
 * creates the row and the constructor resolves each id, so the fields are fixed for the life of
 * the binding.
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
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_whatsapp_sent_sticker_message_item, under the names and types that
 * WhatsAppMessageViewHolder reads.
 */
public final class LayoutWhatsappSentStickerMessageItemBinding {
    public final ConstraintLayout root;
    public final FakeGifView avatarView;
    public final MaterialCardView cardView;
    public final DisabledEmojiEditText clickableView;
    public final ImageView context;
    public final TextView footerView;
    public final TextView nameTextView;
    public final ConstraintLayout rootView;
    public final View secondaryView;
    public final View statusView;
    public final ImageView subtitleTextView;
    public final View tertiaryView;
    public final TextView timeTextView;

    /**
     * The root must be a ConstraintLayout. A child view whose type differs from its field throws
     * here, while a missing id gives null.
     */
    public LayoutWhatsappSentStickerMessageItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        // This field is an ImageView found by the id context; it is not an
        // android.content.Context.
        context = root.findViewById(R.id.context);
        footerView = root.findViewById(R.id.footer_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        // rootView holds the same object as root.
        rootView = this.root;
        secondaryView = root.findViewById(R.id.secondary_view);
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tertiaryView = root.findViewById(R.id.tertiary_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * Passes attachToRoot false, so the caller adds the returned root itself.
     */
    public static LayoutWhatsappSentStickerMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappSentStickerMessageItemBinding(inflater.inflate(R.layout.layout_whatsapp_sent_sticker_message_item, parent, false));
    }
}
