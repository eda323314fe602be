/*
 * Holds typed references to the views of one received photo row from
 * layout_telegram_received_photo_item. inflate creates the row unattached, and the constructor
 * casts the root to ConstraintLayout and resolves nine children by id, so a holder reads fields on
 * each bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_telegram_received_photo_item, under the names and types that
 * ChatMessageViewHolder reads.
 */
public final class LayoutTelegramReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarView;
    public final LinearLayout bubbleView;
    public final View clickableView;
    public final ConstraintLayout contentView;
    public final TextView dateView;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootView;
    public final LayoutedDisabledEmojiEditText textView;
    public final TextView timeView;

    /**
     * If the layout's top view is not a ConstraintLayout, the first cast fails. If bubble_view is
     * not a LinearLayout or gif_view is not a FakeGifView, the assignment throws
     * ClassCastException.
     */
    public LayoutTelegramReceivedPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        bubbleView = root.findViewById(R.id.bubble_view);
        clickableView = root.findViewById(R.id.clickable_view);
        contentView = root.findViewById(R.id.content_view);
        dateView = root.findViewById(R.id.date_view);
        gifView = root.findViewById(R.id.gif_view);
        imageView = root.findViewById(R.id.image_view);
        // rootView needs no lookup: it is the root itself, so rootView and root are one object and
        // changing either changes the same view.
        rootView = this.root;
        textView = root.findViewById(R.id.text_view);
        timeView = root.findViewById(R.id.time_view);
    }

    public static LayoutTelegramReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTelegramReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_telegram_received_photo_item, parent, false));
    }
}
