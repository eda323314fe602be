/*
 * Holds typed references to the eleven child views of one received photo row from
 * layout_messenger_received_photo_message_item. inflate creates the row unattached, and the
 * constructor casts the root to FrameLayout and resolves each child once by id. A holder then
 * reads the final fields on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_received_photo_message_item, under the names and types that
 * ChatMessageViewHolder3 reads.
 */
public final class LayoutMessengerReceivedPhotoMessageItemBinding {
    public final FrameLayout root;
    public final ShapeableImageView avatarView;
    /**
     * The declared types decide what a holder may call: cardView is a DisabledEmojiEditText,
     * statusView is a FakeGifView, and three fields are plain View.
     */
    public final DisabledEmojiEditText cardView;
    public final View clickableView;
    public final ShapeableImageView footerView;
    public final View iconView;
    public final TextView nameTextView;
    public final ShapeableImageView secondaryView;
    public final FakeGifView statusView;
    public final DisabledEmojiEditText subtitleTextView;
    public final View tertiaryView;
    public final TextView timeTextView;

    public LayoutMessengerReceivedPhotoMessageItemBinding(View root) {
        this.root = (FrameLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        footerView = root.findViewById(R.id.footer_view);
        iconView = root.findViewById(R.id.icon_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        secondaryView = root.findViewById(R.id.secondary_view);
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tertiaryView = root.findViewById(R.id.tertiary_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * With attachToRoot false, parent only lends its layout parameters to the row's root. The
     * returned view is not yet a child of parent, and the caller must add it.
     */
    public static LayoutMessengerReceivedPhotoMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerReceivedPhotoMessageItemBinding(inflater.inflate(R.layout.layout_messenger_received_photo_message_item, parent, false));
    }
}
