package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_received_link_item, under the names and types that
 * ReplyMessageViewHolder2 reads.
 */
public final class LayoutMessengerReceivedLinkItemBinding {
    public final FrameLayout root;
    public final ImageView mAvatarView;
    public final View mBubbleLayout;
    public final View mClickableView;
    public final View mContainerLayout;
    public final View mContentView;
    public final TextView mDomainTextView;
    public final View mForwardedView;
    public final ImageView mGifImageView;
    public final ImageView mLinkImageView;
    public final DisabledEmojiEditText mMessageTextView;
    public final View mMessengerContainerLayout;
    public final DisabledEmojiEditText mReactionCountTextView;
    public final DisabledEmojiEditText mReplyMessageTextView;
    public final ShapeableImageView mSmallAvatarView;
    public final DisabledEmojiEditText mTextView;
    public final TextView mTimeSeparatorTextView;
    public final ImageView mTimelineImageView;
    public final TextView mTitleTextView;
    public final View mTmpShareLayout;

    public LayoutMessengerReceivedLinkItemBinding(View root) {
        this.root = (FrameLayout) root;
        mAvatarView = root.findViewById(R.id.m_avatar_view);
        mBubbleLayout = root.findViewById(R.id.m_bubble_layout);
        mClickableView = root.findViewById(R.id.m_clickable_view);
        mContainerLayout = root.findViewById(R.id.m_container_layout);
        mContentView = root.findViewById(R.id.m_content_view);
        mDomainTextView = root.findViewById(R.id.m_domain_text_view);
        mForwardedView = root.findViewById(R.id.m_forwarded_view);
        mGifImageView = root.findViewById(R.id.m_gif_image_view);
        mLinkImageView = root.findViewById(R.id.m_link_image_view);
        mMessageTextView = root.findViewById(R.id.m_message_text_view);
        mMessengerContainerLayout = root.findViewById(R.id.m_messenger_container_layout);
        mReactionCountTextView = root.findViewById(R.id.m_reaction_count_text_view);
        mReplyMessageTextView = root.findViewById(R.id.m_reply_message_text_view);
        mSmallAvatarView = root.findViewById(R.id.m_small_avatar_view);
        mTextView = root.findViewById(R.id.m_text_view);
        mTimeSeparatorTextView = root.findViewById(R.id.m_time_separator_text_view);
        mTimelineImageView = root.findViewById(R.id.m_timeline_image_view);
        mTitleTextView = root.findViewById(R.id.m_title_text_view);
        mTmpShareLayout = root.findViewById(R.id.m_tmp_share_layout);
    }

    public static LayoutMessengerReceivedLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerReceivedLinkItemBinding(inflater.inflate(R.layout.layout_messenger_received_link_item, parent, false));
    }
}
