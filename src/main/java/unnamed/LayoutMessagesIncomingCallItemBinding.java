/*
 * Resolves the child views of one layout_messages_incoming_call_item tree into final fields, once,
 * so a holder can bind a row without repeated searches. inflate creates the detached tree, and the
 * constructor casts its root and runs every lookup. The binding does not change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messages_incoming_call_item, under the names and types that
 * CallMessageViewHolder reads.
 */
public final class LayoutMessagesIncomingCallItemBinding {
    public final ConstraintLayout root;
    public final CircleImageView avatar;
    public final ImageView callIconView;
    public final MaterialCardView cardView;
    public final TextView footerView;
    /**
     * Alias of root, set from the same cast object rather than looked up, so it is never a
     * different view.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView secondaryView;
    public final ImageView statusImageView;
    public final DisabledEmojiEditText statusView;
    public final TextView subtitleTextView;
    public final ImageView tailImageView;
    public final DisabledEmojiEditText tertiaryView;
    public final TextView timeTextView;

    /**
     * The root cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
     * A lookup whose id is missing from the tree leaves its field null instead of failing.
     */
    public LayoutMessagesIncomingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatar = root.findViewById(R.id.avatar);
        callIconView = root.findViewById(R.id.call_icon_view);
        cardView = root.findViewById(R.id.card_view);
        footerView = root.findViewById(R.id.footer_view);
        rootView = this.root;
        secondaryView = root.findViewById(R.id.secondary_view);
        statusImageView = root.findViewById(R.id.status_image_view);
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        tertiaryView = root.findViewById(R.id.tertiary_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root rather than the parent,
     * which is the view the constructor casts.
     */
    public static LayoutMessagesIncomingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesIncomingCallItemBinding(inflater.inflate(R.layout.layout_messages_incoming_call_item, parent, false));
    }
}
