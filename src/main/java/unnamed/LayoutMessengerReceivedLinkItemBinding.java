/*
 * Collects views that the caller has already found and passes in, instead of finding them itself.
 * There is no inflate method and the constructor does no lookups, so whoever builds it must locate
 * all nineteen views in the right row and hand them over in the declared order. Several parameters
 * share a type: five DisabledEmojiEditText, two ShapeableImageView, two FrameLayout and two plain
 * View. Exchanging two of these still compiles and only shows as the wrong view being changed. No
 * argument is checked for null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.ixlefen.fakemessages.util.views.BubbleLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_messenger_received_link_item that MessageListAdapter looks up (view type 98,
 * a Messenger received link message), under the names that ReplyMessageViewHolder2 reads;
 * mMessengerContainerLayout is the root.
 */
public final class LayoutMessengerReceivedLinkItemBinding {
    /**
     * Points to the same object as mMessengerContainerLayout, since both come from the first
     * constructor argument; code that reads root from the other bindings can read it here too.
     */
    public final FrameLayout root;
    public final FrameLayout mMessengerContainerLayout;
    public final CircleImageView mAvatarView;
    public final BubbleLayout mBubbleLayout;
    public final View mClickableView;
    public final ConstraintLayout mContainerLayout;
    public final View mForwardedView;
    public final ImageView mLinkImageView;
    public final DisabledEmojiEditText mTextView;
    public final DisabledEmojiEditText mReactionCountTextView;
    public final FakeGifView mGifImageView;
    public final ShapeableImageView mTimelineImageView;
    public final FrameLayout mTmpShareLayout;
    public final DisabledEmojiEditText mReplyMessageTextView;
    public final ShapeableImageView mSmallAvatarView;
    public final DisabledEmojiEditText mDomainTextView;
    public final LayoutedDisabledEmojiEditText mMessageTextView;
    public final LinearLayout mContentView;
    public final TextView mTimeSeparatorTextView;
    public final DisabledEmojiEditText mTitleTextView;

    /**
     * Only stores the references: nothing is inflated, measured or searched. The cost is whatever
     * lookups the caller did before, and a null argument is kept as a null field.
     */
    public LayoutMessengerReceivedLinkItemBinding(FrameLayout mMessengerContainerLayout,
            CircleImageView mAvatarView, BubbleLayout mBubbleLayout, View mClickableView,
            ConstraintLayout mContainerLayout, View mForwardedView, ImageView mLinkImageView,
            DisabledEmojiEditText mTextView, DisabledEmojiEditText mReactionCountTextView,
            FakeGifView mGifImageView, ShapeableImageView mTimelineImageView,
            FrameLayout mTmpShareLayout, DisabledEmojiEditText mReplyMessageTextView,
            ShapeableImageView mSmallAvatarView, DisabledEmojiEditText mDomainTextView,
            LayoutedDisabledEmojiEditText mMessageTextView, LinearLayout mContentView,
            TextView mTimeSeparatorTextView, DisabledEmojiEditText mTitleTextView) {
        // Because the first argument is stored twice, the first parameter has to be the row's
        // outermost view; passing an inner layout there would make root point inside the row.
        this.root = mMessengerContainerLayout;
        this.mMessengerContainerLayout = mMessengerContainerLayout;
        this.mAvatarView = mAvatarView;
        this.mBubbleLayout = mBubbleLayout;
        this.mClickableView = mClickableView;
        this.mContainerLayout = mContainerLayout;
        this.mForwardedView = mForwardedView;
        this.mLinkImageView = mLinkImageView;
        this.mTextView = mTextView;
        this.mReactionCountTextView = mReactionCountTextView;
        this.mGifImageView = mGifImageView;
        this.mTimelineImageView = mTimelineImageView;
        this.mTmpShareLayout = mTmpShareLayout;
        this.mReplyMessageTextView = mReplyMessageTextView;
        this.mSmallAvatarView = mSmallAvatarView;
        this.mDomainTextView = mDomainTextView;
        this.mMessageTextView = mMessageTextView;
        this.mContentView = mContentView;
        this.mTimeSeparatorTextView = mTimeSeparatorTextView;
        this.mTitleTextView = mTitleTextView;
    }
}
