/*
 * Finds the views of one received-photo row once, at construction, and keeps them in fields, so
 * binding a recycled row needs no further lookups. inflate builds the row from its layout and
 * passes the root in. The constructor can also wrap a root that was inflated elsewhere.
 */
package unnamed;

import android.widget.ImageView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_instagram_received_photo_item, under the names and types that
 * InstagramMessageViewHolder3 reads.
 */
public final class LayoutInstagramReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final View clickableView;
    public final FakeGifView gifView;
    public final DisabledEmojiEditText nameView;
    public final DisabledEmojiEditText reactionView;
    public final ConstraintLayout rootView;
    public final ShapeableImageView stickerView;
    public final DisabledEmojiEditText textView;
    public final TextView timeView;

    public LayoutInstagramReceivedPhotoItemBinding(View root) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // findViewById returns null for an id that is not in this tree, and the field stays null
        // until it is used. Each result is cast to its field's type on assignment, so an id that
        // belongs to a view of another class throws ClassCastException.
        avatarView = root.findViewById(R.id.avatar_view);
        clickableView = root.findViewById(R.id.clickable_view);
        gifView = root.findViewById(R.id.gif_view);
        nameView = root.findViewById(R.id.name_view);
        reactionView = root.findViewById(R.id.reaction_view);
        // rootView refers to the same view as root.
        rootView = this.root;
        stickerView = root.findViewById(R.id.sticker_view);
        textView = root.findViewById(R.id.text_view);
        timeView = root.findViewById(R.id.time_view);
    }

    public static LayoutInstagramReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent lends layout params, and the RecyclerView attaches the
        // view itself.
        return new LayoutInstagramReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_instagram_received_photo_item, parent, false));
    }
}
