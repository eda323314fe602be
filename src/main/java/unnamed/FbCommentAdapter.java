/*
 * Binds comment records to list rows. onCreateViewHolder inflates the comment layout, looks up
 * each required child view and wraps them in a FbCommentBinding held by a CommentViewHolder.
 * onBindViewHolder then fills that binding from the CommentEntity at the bound position. A row
 * shows the author's avatar and name, a time, up to three reaction icons, a reactions summary, the
 * like state and an optional attached image; the image is loaded from storage on first bind and
 * cached on the entity. Item diffing goes through a DiffCallback built with argument 2.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public final class FbCommentAdapter
extends ListAdapter {
    public final FBPostDetailsActivity activity;

    public FbCommentAdapter(FBPostDetailsActivity fBPostDetailsActivity) {
        // ListAdapter uses this DiffCallback, built with argument 2, to compute row updates
        // whenever a new list is submitted.
        super(new DiffCallback(2));
        this.activity = fBPostDetailsActivity;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder object, int n) {
        // The holder is always a CommentViewHolder, because onCreateViewHolder creates only that
        // type; getClass() throws NullPointerException if the holder is null.
        CommentViewHolder viewHolder = (CommentViewHolder)object;
        viewHolder.getClass();
        CommentEntity commentEntity = (CommentEntity)this.getItem(n);
        FbCommentBinding binding = viewHolder.binding;
        TwitterUser twitterUser = commentEntity.author;
        // Avatar and name are set only when the comment has an author. A missing avatar bitmap
        // falls back to the default avatar resource of that MessageApp constant.
        if (twitterUser != null) {
            CircleImageView circleImageView = (CircleImageView)binding.avatarView;
            Bitmap bitmap = twitterUser.getAvatarBitmap();
            if (bitmap != null) {
                circleImageView.setImageBitmap(bitmap);
            } else {
                circleImageView.setImageResource(MessageApp.FACEBOOK.defaultAvatar());
            }
            EmojiTextView emojiTextView = (EmojiTextView)binding.nameTextView;
            emojiTextView.setText(twitterUser.name);
        }
        EmojiTextView emojiTextView2 = (EmojiTextView)binding.commentTextView;
        LinearLayout linearLayout = (LinearLayout)binding.contentLayout;
        MaterialCardView materialCardView = (MaterialCardView)binding.cardView;
        emojiTextView2.setText(commentEntity.content);
        String timeText = commentEntity.time;
        // A non-empty stored time string is shown as is. A null or empty one falls back to
        // updatedAt, formatted by DateUtils.formatRelative with the row's context.
        if (timeText != null && timeText.length() != 0) {
            ((TextView)binding.timeTextView).setText(commentEntity.time);
        } else {
            TextView textView = (TextView)binding.timeTextView;
            Date date = commentEntity.updatedAt;
            Context context = viewHolder.itemView.getContext();
            context.getClass();
            textView.setText(DateUtils.formatRelative(date, context));
        }
        // Fills the three reaction slots in order: slot i uses the first, second or third image
        // view and takes the i-th entry that getOrNull yields. For example, if it yields entries
        // for 0 and 1 and null for 2, slots 0 and 1 become visible (0) and slot 2 gone (8).
        int i = 0;
        while (i < 3) {
            ReactionSet reactionSet = (ReactionSet)ListUtils.getOrNull(i, commentEntity.reactions);
            ImageView imageView;
            if (i != 0) {
                if (i != 1) {
                    imageView = (ImageView)binding.thirdReactionView;
                } else {
                    ImageView imageView2 = (ImageView)binding.secondReactionView;
                    imageView = imageView2;
                }
            } else {
                ImageView imageView3 = (ImageView)binding.firstReactionView;
                imageView = imageView3;
            }
            if (reactionSet != null) {
                imageView.setVisibility(0);
                Number optionReaction = reactionSet.getIconRes();
                // The icon is applied only when getIconRes returns a non-null number.
                if (optionReaction != null) {
                    int v = optionReaction.intValue();
                    imageView.setImageResource(v);
                }
            } else {
                imageView.setVisibility(8);
            }
            ++i;
        }
        TextView textView3 = (TextView)binding.infoTextView;
        textView3.setText(commentEntity.reactionsText);
        viewHolder.bindLikeState(commentEntity.isLiked);
        Bitmap bitmap2;
        Bitmap bitmap3;
        String str;
        // Loads the attached image lazily, only when no bitmap is cached and an image path exists.
        // The file name is built from the comment id, so id 42 gives "comment_42.png". The result
        // is stored on the entity, so later binds of the same item reuse it. A null result leaves
        // the cache empty, and the load is tried again on the next bind.
        if ((bitmap2 = commentEntity.imageBitmap) == null && (str = commentEntity.imagePath) != null) {
            Bitmap bitmap4 = TextUtils2.loadBitmap(str, "comment_" + commentEntity.commentId + ".png");
            commentEntity.imageBitmap = bitmap4;
            bitmap3 = bitmap4;
        } else {
            bitmap3 = bitmap2;
        }
        if (bitmap3 != null) {
            ((ShapeableImageView)binding.imageView).setImageBitmap(bitmap3);
            ((ShapeableImageView)binding.imageView).setVisibility(0);
        } else {
            ((ShapeableImageView)binding.imageView).setVisibility(8);
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView)binding.imageView;
        // An image-only comment has a visible image and empty content. It hides the text, makes
        // the card clear and pads 2dp on top and 0 at the bottom; the early return skips the
        // default styling below.
        if (shapeableImageView.getVisibility() == 0 && commentEntity.content.length() == 0) {
            emojiTextView2.setVisibility(8);
            UiUtils.setCardColor(materialCardView, R.color.clear);
            linearLayout.setPadding(linearLayout.getPaddingLeft(), UiUtils.dpToPx(2.0f), linearLayout.getPaddingRight(), 0);
            return;
        }
        // Any other comment shows its text on the secondary background with 7dp top and bottom
        // padding. These are set on every bind because rows are recycled.
        emojiTextView2.setVisibility(0);
        UiUtils.setCardColor(materialCardView, R.color.fb_secondaryBackground);
        linearLayout.setPadding(linearLayout.getPaddingLeft(), UiUtils.dpToPx(7.0f), linearLayout.getPaddingRight(), UiUtils.dpToPx(7.0f));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // getClass() throws NullPointerException when the parent is null.
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fb_comment, viewGroup, false);
        // i always holds the id currently being looked up, so after a failed lookup the error
        // below names the first missing view.
        int i = R.id.avatar_image_view;
        CircleImageView circleImageView = (CircleImageView)ViewBinder.findView(R.id.avatar_image_view, view);
        if (circleImageView != null) {
            i = R.id.card_view;
            MaterialCardView materialCardView = (MaterialCardView)ViewBinder.findView(R.id.card_view, view);
            if (materialCardView != null) {
                i = R.id.comment_text_view;
                EmojiTextView emojiTextView = (EmojiTextView)ViewBinder.findView(R.id.comment_text_view, view);
                if (emojiTextView != null) {
                    i = R.id.image_view;
                    ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBinder.findView(R.id.image_view, view);
                    if (shapeableImageView != null) {
                        i = R.id.like_text_view;
                        TextView textView = (TextView)ViewBinder.findView(R.id.like_text_view, view);
                        if (textView != null) {
                            i = R.id.linear_layout;
                            LinearLayout linearLayout = (LinearLayout)ViewBinder.findView(R.id.linear_layout, view);
                            if (linearLayout != null) {
                                i = R.id.name_text_view;
                                EmojiTextView emojiTextView2 = (EmojiTextView)ViewBinder.findView(R.id.name_text_view, view);
                                if (emojiTextView2 != null) {
                                    i = R.id.reaction_image_view1;
                                    ImageView imageView = (ImageView)ViewBinder.findView(R.id.reaction_image_view1, view);
                                    if (imageView != null) {
                                        i = R.id.reaction_image_view2;
                                        ImageView imageView2 = (ImageView)ViewBinder.findView(R.id.reaction_image_view2, view);
                                        if (imageView2 != null) {
                                            i = R.id.reaction_image_view3;
                                            ImageView imageView3 = (ImageView)ViewBinder.findView(R.id.reaction_image_view3, view);
                                            if (imageView3 != null) {
                                                i = R.id.reaction_text_view;
                                                TextView textView3 = (TextView)ViewBinder.findView(R.id.reaction_text_view, view);
                                                if (textView3 != null) {
                                                    i = R.id.reply_text_view;
                                                    // reply_text_view must exist in the layout, but it
                                                    // is not kept in the binding.
                                                    if ((TextView)ViewBinder.findView(R.id.reply_text_view, view) != null) {
                                                        i = R.id.time_text_view;
                                                        TextView textView2 = (TextView)ViewBinder.findView(R.id.time_text_view, view);
                                                        if (textView2 != null) {
                                                            // The root is cast to FrameLayout, so the layout's
                                                            // root element must be one or this throws
                                                            // ClassCastException.
                                                            FbCommentBinding messageItemBinding2 = new FbCommentBinding((FrameLayout)view, circleImageView, materialCardView, emojiTextView, shapeableImageView, textView, linearLayout, emojiTextView2, imageView, imageView2, imageView3, textView3, textView2);
                                                            return new CommentViewHolder(this, messageItemBinding2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message is "Missing required view with ID:
        // " plus the resource name of i, for example the card_view id when the card is missing,
        // and it is passed to Preconditions2.fail.
        String resourceName = view.getResources().getResourceName(i);
        StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        Preconditions2.fail(stringBuilder.toString());
        return null;
    }
}
