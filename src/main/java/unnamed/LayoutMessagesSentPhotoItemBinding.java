/*
 * Resolves the child views of one layout_messages_sent_photo_item tree into final fields once, for
 * a holder to read on each bind without searching again. inflate builds the tree detached from its
 * parent, and the constructor casts the root and runs each lookup.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_messages_sent_photo_item, under the names and types that MessageViewHolder6
 * reads.
 */
public final class LayoutMessagesSentPhotoItemBinding {
    public final ConstraintLayout root;
    public final View avatarView;
    public final DisabledEmojiEditText backgroundView;
    public final View cardView;
    public final FakeGifView clickableView;
    /**
     * Five fields are declared as ShapeableImageView: imageView, nameTextView, subtitleTextView,
     * tailImageView and textContainer. Each accepts that class's image and shape calls without a
     * cast.
     */
    public final ShapeableImageView imageView;
    public final ShapeableImageView nameTextView;
    /**
     * Set to the already cast root instead of being looked up, so rootView and root are one
     * object.
     */
    public final ConstraintLayout rootView;
    public final ShapeableImageView subtitleTextView;
    public final ShapeableImageView tailImageView;
    public final ShapeableImageView textContainer;
    public final TextView timeTextView;
    public final TextView titleTextView;

    public LayoutMessagesSentPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        backgroundView = root.findViewById(R.id.background_view);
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
     * Returning the layout's own root depends on attachToRoot being false; with true, inflate
     * would return the parent.
     */
    public static LayoutMessagesSentPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesSentPhotoItemBinding(inflater.inflate(R.layout.layout_messages_sent_photo_item, parent, false));
    }
}
