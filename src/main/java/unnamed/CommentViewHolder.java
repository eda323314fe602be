/*
 * Installs the tap handler once per holder and reads the tapped comment from the adapter's current
 * list at tap time, so a holder rebound to another row opens that row's comment. The comment and
 * its post are both packed into the bundle as parcelables.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/**
 * One comment of FBPostDetailsActivity's list (FbCommentAdapter). A tap opens the comment in
 * FBCommentEditorActivity through the activity's launcher (COMMENT_KEY, FEED_KEY); the "Like"
 * action shows whether the comment is liked.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final FbCommentAdapter adapter;
    public final FbCommentBinding binding;

    public CommentViewHolder(FbCommentAdapter adapter, FbCommentBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            // Taps on a row that is being removed or not yet placed are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("COMMENT_KEY", (CommentEntity) adapter.getCurrentList().get(position));
            // The post is read from the activity's view model at tap time, so the editor gets the
            // post currently shown.
            bundle.putParcelable("FEED_KEY", adapter.activity.getViewModel().currentFeed());
            adapter.activity.launcher.launch(bundle);
        });
    }

    /** A liked comment's "Like" action takes the Facebook blue, otherwise the secondary grey. */
    public final void bindLikeState(boolean liked) {
        binding.likeTextView.setTextColor(itemView.getContext().getColor(liked ? R.color.fb_like_active : R.color.fb_like_inactive));
    }
}
