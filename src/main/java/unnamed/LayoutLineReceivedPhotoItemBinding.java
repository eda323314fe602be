/*
 * Resolves the child views of one layout_line_received_photo_item tree once, so a holder keeps the
 * binding and reads final fields instead of searching the tree on each bind. inflate builds the
 * tree unattached and hands its root to the constructor, which does every lookup in one pass. The
 * binding holds no other state.
 */
package unnamed;

import android.widget.ImageView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_line_received_photo_item, under the names and types that
 * LineMessageViewHolder reads.
 */
public final class LayoutLineReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final View clickableView;
    public final TextView footerView;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final DisabledEmojiEditText nameView;
    public final View separatorView;
    public final View statusView;
    public final TextView timeView;

    /**
     * The root must be a ConstraintLayout or the cast throws. findViewById yields null for an id
     * that is not in this tree. Each result is cast to its field's type, so a view of another
     * class fails here rather than at bind time.
     */
    public LayoutLineReceivedPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        clickableView = root.findViewById(R.id.clickable_view);
        footerView = root.findViewById(R.id.footer_view);
        gifView = root.findViewById(R.id.gif_view);
        imageView = root.findViewById(R.id.image_view);
        nameView = root.findViewById(R.id.name_view);
        separatorView = root.findViewById(R.id.separator_view);
        statusView = root.findViewById(R.id.status_view);
        timeView = root.findViewById(R.id.time_view);
    }

    public static LayoutLineReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutLineReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_line_received_photo_item, parent, false));
    }
}
