/*
 * Resolves the child views of one layout_messages_received_link_item tree into final fields once,
 * for a holder to read on each bind. These include the link preview's title, description, icon and
 * image. inflate creates the unattached tree, and the constructor casts the root and performs
 * every lookup.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_messages_received_link_item, under the names and types that
 * MessageViewHolder reads.
 */
public final class LayoutMessagesReceivedLinkItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final MaterialCardView bubbleCard;
    /**
     * Plain View, so the holder can attach a click listener or toggle visibility without knowing
     * the concrete class the layout uses; linkPreviewContainer is typed the same way.
     */
    public final View clickArea;
    public final TextView linkDescription;
    public final ImageView linkIcon;
    public final ImageView linkImage;
    public final View linkPreviewContainer;
    public final TextView linkTitle;
    public final DisabledEmojiEditText senderName;
    public final TextView statusText;
    public final ImageView tailImage;
    public final TextView timeText;

    /**
     * A lookup whose id is absent from this tree stores null, and a view of another class under an
     * id fails with ClassCastException during construction.
     */
    public LayoutMessagesReceivedLinkItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatar = root.findViewById(R.id.avatar);
        bubbleCard = root.findViewById(R.id.bubble_card);
        clickArea = root.findViewById(R.id.click_area);
        linkDescription = root.findViewById(R.id.link_description);
        linkIcon = root.findViewById(R.id.link_icon);
        linkImage = root.findViewById(R.id.link_image);
        linkPreviewContainer = root.findViewById(R.id.link_preview_container);
        linkTitle = root.findViewById(R.id.link_title);
        senderName = root.findViewById(R.id.sender_name);
        statusText = root.findViewById(R.id.status_text);
        tailImage = root.findViewById(R.id.tail_image);
        timeText = root.findViewById(R.id.time_text);
    }

    public static LayoutMessagesReceivedLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesReceivedLinkItemBinding(inflater.inflate(R.layout.layout_messages_received_link_item, parent, false));
    }
}
