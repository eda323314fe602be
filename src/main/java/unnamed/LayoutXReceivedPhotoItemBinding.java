/*
 * Wraps one inflated received-photo row and gives its holder the row's five child views as typed
 * fields. inflate builds the row from its layout, and the constructor looks up each view once, so
 * later binds read fields instead of searching the view tree.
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

/**
 * The views of layout_x_received_photo_item, under the names and types that ChatMessageViewHolder2
 * reads.
 */
public final class LayoutXReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    public final DisabledEmojiEditText bottomTextView;
    public final TextView dateTextView;
    public final ImageView heartImageView;
    public final ShapeableImageView mediaImageView;

    public LayoutXReceivedPhotoItemBinding(View root) {
        // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout. A
        // lookup whose id the layout lacks leaves its field null.
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bottomTextView = root.findViewById(R.id.bottom_text_view);
        dateTextView = root.findViewById(R.id.date_text_view);
        heartImageView = root.findViewById(R.id.heart_image_view);
        mediaImageView = root.findViewById(R.id.media_image_view);
    }

    public static LayoutXReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new row unattached: parent only supplies its layout params, and
        // the list adds the row itself.
        return new LayoutXReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_x_received_photo_item, parent, false));
    }
}
