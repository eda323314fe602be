/*
 * Holds the already-found views of one incoming call row, so a view holder binds them through
 * fields without repeated lookups. Every view arrives through the constructor; nothing is inflated
 * or searched here. Whoever builds it must pass views that come from the same inflated row.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.vanniktech.emoji.EmojiTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_instagram_incoming_call_item that MessageListAdapter looks up (view type 90,
 * an Instagram received call), under the names that InstagramMessageViewHolder reads: footerView
 * is the call title, statusView the status line, secondaryView the bubble and cardView the call-
 * back button; rootView is the root.
 */
public final class LayoutInstagramIncomingCallItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    /**
     * CircleImageView draws its image cropped to a circle.
     */
    public final CircleImageView avatarView;
    /**
     * EmojiTextView shows emoji with the emoji library's images instead of the system font.
     */
    public final EmojiTextView statusView;
    public final LinearLayout secondaryView;
    public final MaterialCardView cardView;
    public final FrameLayout tertiaryView;
    public final ImageView callIconView;
    public final DisabledEmojiEditText secondaryTextView;
    public final DisabledEmojiEditText reactionTextView;
    public final DisabledEmojiEditText subtitleTextView;
    public final TextView timeTextView;
    public final TextView footerView;

    /**
     * The arguments are stored in the order given, with no null checks. A null view fails only
     * later, when a holder touches it.
     */
    public LayoutInstagramIncomingCallItemBinding(ConstraintLayout rootView,
            CircleImageView avatarView, EmojiTextView statusView, LinearLayout secondaryView,
            MaterialCardView cardView, FrameLayout tertiaryView, ImageView callIconView,
            DisabledEmojiEditText secondaryTextView, DisabledEmojiEditText reactionTextView,
            DisabledEmojiEditText subtitleTextView, TextView timeTextView, TextView footerView) {
        // root and rootView are set to the same ConstraintLayout, so either name reaches the row's
        // root.
        this.root = rootView;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.secondaryView = secondaryView;
        this.cardView = cardView;
        this.tertiaryView = tertiaryView;
        this.callIconView = callIconView;
        this.secondaryTextView = secondaryTextView;
        this.reactionTextView = reactionTextView;
        this.subtitleTextView = subtitleTextView;
        this.timeTextView = timeTextView;
        this.footerView = footerView;
    }
}
