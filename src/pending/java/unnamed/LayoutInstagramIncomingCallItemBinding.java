package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_instagram_incoming_call_item, under the names and types that
 * InstagramMessageViewHolder reads.
 */
public final class LayoutInstagramIncomingCallItemBinding {
    public final ConstraintLayout root;
    public final View avatarView;
    public final ImageView callIconView;
    public final View cardView;
    public final TextView footerView;
    public final TextView reactionTextView;
    public final ConstraintLayout rootView;
    public final TextView secondaryTextView;
    public final View secondaryView;
    public final TextView statusView;
    public final TextView subtitleTextView;
    public final View tertiaryView;
    public final TextView timeTextView;

    public LayoutInstagramIncomingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        callIconView = root.findViewById(R.id.call_icon_view);
        cardView = root.findViewById(R.id.card_view);
        footerView = root.findViewById(R.id.footer_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        rootView = this.root;
        secondaryTextView = root.findViewById(R.id.secondary_text_view);
        secondaryView = root.findViewById(R.id.secondary_view);
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tertiaryView = root.findViewById(R.id.tertiary_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutInstagramIncomingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutInstagramIncomingCallItemBinding(inflater.inflate(R.layout.layout_instagram_incoming_call_item, parent, false));
    }
}
