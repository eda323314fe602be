/*
 * Binds the views of one inflated row to final fields in a single pass. inflate creates the row
 * and the constructor resolves every child by id. Callers then read the fields and never search
 * the hierarchy again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_whatsapp_outgoing_call_item, under the names and types that
 * WhatsAppCallViewHolder2 reads.
 */
public final class LayoutWhatsappOutgoingCallItemBinding {
    public final ConstraintLayout root;
    public final MaterialCardView bubbleCardView;
    public final MaterialCardView bubbleShadowCardView;
    public final View clickableView;
    public final ConstraintLayout containerView;
    public final ImageView iconImageView;
    public final ImageView pinnedImageView;
    public final DisabledEmojiEditText reactionTextView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout separatorContainer;
    public final TextView separatorTextView;
    public final DisabledEmojiEditText subtitleTextView;
    public final ImageView tailImageView;
    public final ImageView tailShadowImageView;
    public final TextView timeTextView;
    public final TextView titleTextView;

    /**
     * The root must be a ConstraintLayout. Each child is cast to its field's type on assignment,
     * so a type mismatch throws here while a missing id leaves null.
     */
    public LayoutWhatsappOutgoingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        // containerView has to be a ConstraintLayout of its own, found by id, and is not the root.
        containerView = root.findViewById(R.id.container_view);
        iconImageView = root.findViewById(R.id.icon_image_view);
        pinnedImageView = root.findViewById(R.id.pinned_image_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        // rootLayout and root name the same view, so layout changes made through one are visible
        // through the other.
        rootLayout = this.root;
        separatorContainer = root.findViewById(R.id.separator_container);
        separatorTextView = root.findViewById(R.id.separator_text_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        tailShadowImageView = root.findViewById(R.id.tail_shadow_image_view);
        timeTextView = root.findViewById(R.id.time_text_view);
        titleTextView = root.findViewById(R.id.title_text_view);
    }

    /**
     * Passes attachToRoot false, so the returned root has no parent until the caller adds it.
     */
    public static LayoutWhatsappOutgoingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappOutgoingCallItemBinding(inflater.inflate(R.layout.layout_whatsapp_outgoing_call_item, parent, false));
    }
}
