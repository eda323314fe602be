/*
 * Holds typed references to the eleven child views of one received text row from
 * layout_threads_received_text_item. inflate creates the row unattached, and the constructor casts
 * the root to LinearLayout and resolves each child once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_threads_received_text_item, under the names and types that
 * ThreadsMessageViewHolder2 reads.
 */
public final class LayoutThreadsReceivedTextItemBinding {
    public final LinearLayout root;
    public final ShapeableImageView avatarView;
    public final LayoutedDisabledEmojiEditText cardView;
    /**
     * clickableView is a DisabledEmojiEditText and cardView a LayoutedDisabledEmojiEditText, so
     * the declared types decide what a holder can call on them.
     */
    public final DisabledEmojiEditText clickableView;
    public final LinearLayout footerView;
    public final FrameLayout nameTextView;
    public final CircleImageView rootView;
    public final View secondaryView;
    public final FakeGifView statusView;
    public final DisabledEmojiEditText subtitleTextView;
    public final DisabledEmojiEditText tertiaryView;
    public final TextView timeTextView;

    public LayoutThreadsReceivedTextItemBinding(View root) {
        this.root = (LinearLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        footerView = root.findViewById(R.id.footer_view);
        // nameTextView is a FrameLayout found by row_name_text_view, not a text view.
        nameTextView = root.findViewById(R.id.row_name_text_view);
        // rootView is not the root but a CircleImageView found by avatar_image_view. It is
        // separate from avatarView, which comes from avatar_view.
        rootView = root.findViewById(R.id.avatar_image_view);
        secondaryView = root.findViewById(R.id.secondary_view);
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tertiaryView = root.findViewById(R.id.tertiary_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * Returns the row unattached; parent only supplies layout parameters.
     */
    public static LayoutThreadsReceivedTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutThreadsReceivedTextItemBinding(inflater.inflate(R.layout.layout_threads_received_text_item, parent, false));
    }
}
