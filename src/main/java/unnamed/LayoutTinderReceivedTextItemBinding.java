/*
 * Looks up the avatar, separator and message text views of one inflated row a single time and
 * keeps them as final fields. inflate builds the row and passes its root to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of layout_tinder_received_text_item, under the names and types that
 * MessageViewHolder10 reads.
 */
public final class LayoutTinderReceivedTextItemBinding {
    public final ConstraintLayout root;
    public final CircleImageView avatarView;
    public final TextView dateSeparatorView;
    public final DisabledEmojiEditText messageTextView;

    /**
     * The root must be a ConstraintLayout or the cast throws. A child whose id is missing stays
     * null, and a child of the wrong type throws when it is assigned.
     */
    public LayoutTinderReceivedTextItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_image_view);
        // The field is named for a separator, but it holds the view whose id is time_text_view.
        dateSeparatorView = root.findViewById(R.id.time_text_view);
        messageTextView = root.findViewById(R.id.text_view);
    }

    /**
     * Inflates without attaching, so the caller decides where the row is added.
     */
    public static LayoutTinderReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTinderReceivedTextItemBinding(inflater.inflate(R.layout.layout_tinder_received_text_item, parent, false));
    }
}
