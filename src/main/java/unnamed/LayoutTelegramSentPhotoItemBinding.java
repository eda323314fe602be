/*
 * Holds typed references to the nine child views of one sent photo row from
 * layout_telegram_sent_photo_item. inflate creates the row unattached, and the constructor casts
 * the root to ConstraintLayout and resolves each child once by id.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_telegram_sent_photo_item, under the names and types that
 * TelegramMessageViewHolder reads.
 */
public final class LayoutTelegramSentPhotoItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarView;
    public final View bubbleView;
    public final View clickableView;
    public final View contentContainer;
    public final FakeGifView gifView;
    public final TextView separatorView;
    public final ImageView statusIconView;
    public final DisabledEmojiEditText textView;
    public final TextView timeView;

    /**
     * Only gifView and textView need a custom class in the layout. bubbleView, clickableView and
     * contentContainer are typed as plain View, so any view class under those ids is accepted.
     */
    public LayoutTelegramSentPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        bubbleView = root.findViewById(R.id.bubble_view);
        clickableView = root.findViewById(R.id.clickable_view);
        contentContainer = root.findViewById(R.id.content_container);
        gifView = root.findViewById(R.id.gif_view);
        separatorView = root.findViewById(R.id.separator_view);
        statusIconView = root.findViewById(R.id.status_icon_view);
        textView = root.findViewById(R.id.text_view);
        timeView = root.findViewById(R.id.time_view);
    }

    /**
     * With attachToRoot false, the row gets layout parameters from parent but is not added to it.
     */
    public static LayoutTelegramSentPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTelegramSentPhotoItemBinding(inflater.inflate(R.layout.layout_telegram_sent_photo_item, parent, false));
    }
}
