/*
 * Resolves the child views of one layout_messages_outgoing_call_item tree into final fields once,
 * for a holder to read on each bind. inflate builds the tree unattached, and the constructor casts
 * the root and runs the lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_messages_outgoing_call_item, under the names and types that CallViewHolder
 * reads.
 */
public final class LayoutMessagesOutgoingCallItemBinding {
    public final ConstraintLayout root;
    public final ImageView callIcon;
    /**
     * Typed only as View, so a holder can set visibility, clicks or background on it but needs its
     * own cast for anything more specific; the same holds for layoutContainer.
     */
    public final View card;
    public final MaterialCardView cardContainer;
    public final ImageView checkIcon;
    public final View layoutContainer;
    public final TextView messageText;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView timeView;
    public final TextView titleText;

    public LayoutMessagesOutgoingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        callIcon = root.findViewById(R.id.call_icon);
        card = root.findViewById(R.id.card);
        cardContainer = root.findViewById(R.id.card_container);
        checkIcon = root.findViewById(R.id.check_icon);
        layoutContainer = root.findViewById(R.id.layout_container);
        messageText = root.findViewById(R.id.message_text);
        statusIcon = root.findViewById(R.id.status_icon);
        statusText = root.findViewById(R.id.status_text);
        timeView = root.findViewById(R.id.time_view);
        titleText = root.findViewById(R.id.title_text);
    }

    /**
     * The parent gives the root its layout parameters; the returned view is not yet added to it.
     */
    public static LayoutMessagesOutgoingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesOutgoingCallItemBinding(inflater.inflate(R.layout.layout_messages_outgoing_call_item, parent, false));
    }
}
