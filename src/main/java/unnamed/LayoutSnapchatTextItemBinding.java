/*
 * Holds typed references to the thirteen child views of one text row from
 * layout_snapchat_text_item. inflate creates the row unattached, and the constructor casts the
 * root to LinearLayout and resolves each child once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_snapchat_text_item, under the names and types that MessageViewHolder4 reads.
 */
public final class LayoutSnapchatTextItemBinding {
    public final LinearLayout root;
    /**
     * Several fields hold a class their names do not suggest: avatarView, imageView, tailImageView
     * and textContainer are DisabledEmojiEditText, titleTextView is a plain View, bottomTextView
     * is a FakeGifView, and cardView is a ShapeableImageView.
     */
    public final DisabledEmojiEditText avatarView;
    public final LinearLayout backgroundView;
    public final DisabledEmojiEditText imageView;
    public final TextView nameTextView;
    public final TextView subtitleTextView;
    public final DisabledEmojiEditText tailImageView;
    public final DisabledEmojiEditText textContainer;
    public final TextView timeTextView;
    /**
     * rootView is not the row's root. It is a FrameLayout looked up by root_view inside the tree,
     * while root is the outer LinearLayout, so the two are different objects.
     */
    public final FrameLayout rootView;
    public final LinearLayout clickableView;
    public final View titleTextView;
    public final FakeGifView bottomTextView;
    public final ShapeableImageView cardView;

    public LayoutSnapchatTextItemBinding(View root) {
        this.root = (LinearLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        backgroundView = root.findViewById(R.id.background_view);
        imageView = root.findViewById(R.id.image_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textContainer = root.findViewById(R.id.text_container);
        timeTextView = root.findViewById(R.id.time_text_view);
        rootView = root.findViewById(R.id.root_view);
        clickableView = root.findViewById(R.id.clickable_view);
        titleTextView = root.findViewById(R.id.title_text_view);
        bottomTextView = root.findViewById(R.id.bottom_text_view);
        cardView = root.findViewById(R.id.card_view);
    }

    /**
     * Returns the row unattached; parent only supplies layout parameters, so adding the view is
     * left to the caller.
     */
    public static LayoutSnapchatTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutSnapchatTextItemBinding(inflater.inflate(R.layout.layout_snapchat_text_item, parent, false));
    }
}
