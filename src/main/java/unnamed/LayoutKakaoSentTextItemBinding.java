/*
 * Finds the views of one sent-text chat row once and keeps them in fields, so binding a recycled
 * row needs no further lookups. inflate creates the row from its layout and passes its root in.
 * The lookups cover the whole subtree, so nested views such as the reply views are found directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_kakao_sent_text_item, under the names and types that
 * KakaoTalkMessageViewHolder reads.
 */
public final class LayoutKakaoSentTextItemBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentContainer;
    public final MaterialDivider divider;
    public final TextView readTextView;
    public final TextView readTimeTextView;
    public final FakeGifView replyGifView;
    public final ShapeableImageView replyImageView;
    public final LinearLayout replyMessageContainer;
    public final DisabledEmojiEditText replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout separatorContainer;
    public final ImageView tailImageView;
    public final DisabledEmojiEditText textView;
    public final TextView timeTextView;

    public LayoutKakaoSentTextItemBinding(View root) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // Each found view is cast to its field's type on assignment. A view of another class under
        // an id throws ClassCastException, and a missing id leaves null.
        contentContainer = root.findViewById(R.id.content_container);
        // divider must be a MaterialDivider, and separatorContainer below must be a
        // ConstraintLayout; the assignments enforce both.
        divider = root.findViewById(R.id.divider);
        readTextView = root.findViewById(R.id.read_text_view);
        readTimeTextView = root.findViewById(R.id.read_time_text_view);
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        replyMessageContainer = root.findViewById(R.id.reply_message_container);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        // rootView refers to the same view as root.
        rootView = this.root;
        separatorContainer = root.findViewById(R.id.separator_container);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textView = root.findViewById(R.id.text_view);
        // If an id appears more than once in the tree, the first match in a depth-first search is
        // kept.
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static LayoutKakaoSentTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only lends layout params, and the RecyclerView adds
        // the view itself.
        return new LayoutKakaoSentTextItemBinding(inflater.inflate(R.layout.layout_kakao_sent_text_item, parent, false));
    }
}
