/*
 * Handles clicks in a reply's popup menu by switching on the item id. Edit opens the editor.
 * Delete and separator-toggle change the reply and launch a view-model job. Replying-to opens a
 * text dialog, thread opens a nested menu, and reverse flips a stored ordering flag and
 * re-subscribes to the replies. The four fields are untyped and are cast on each click.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

/**
 * The menu of a reply under an X post (PostDetailsActivity.applyToViews, the row's more button):
 * target is the activity, arg1 the reply, arg2 its row and arg3 the more button. The callback
 * roles of other code merged into this class are in src/leftout.
 */
public final class PostDetailsMenuListener implements MenuItemClickListener {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PostDetailsMenuListener(Object target, Object arg1, Object arg2, Object arg3) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PostDetailsActivity activity = (PostDetailsActivity) target;
        TwitterPost post = (TwitterPost) arg1;
        View itemView = (View) arg2;
        View targetView = (View) arg3;

        int i = PostDetailsActivity.initMarker;

        int itemId = item.getItemId();
        if (itemId == R.id.edit_item) {
            activity.openEditor(post, 3);
        } else if (itemId == R.id.delete_item) {
            BannerHolder bannerHolder = activity.getViewModel();
            // Photos are released before the job with mode 0 is launched for this reply.
            post.releasePhotos();
            bannerHolder.launch(null, new ProductPurchaseJob(bannerHolder, post, null, 0));
        } else if (itemId == R.id.toggle_separator) {
            BannerHolder bannerHolder = activity.getViewModel();
            // The flag is flipped on the post object itself, so the job with mode 1 receives the
            // new value.
            post.hideBottomSeparator = !post.hideBottomSeparator;
            bannerHolder.launch(null, new ProductPurchaseJob(bannerHolder, post, null, 1));
        } else if (itemId == R.id.toggle_replying) {
            CollectionUtils.showEditTextDialog(activity, activity.getViewModel().getPost().replyingTo, activity.getString(R.string.replying_to), activity.getString(R.string.replying_to), null, new MultiActionLambda(27, activity, post), null, null, 464);
        } else if (itemId == R.id.thread_item) {
            // The nested menu anchors on the row, or on the more button when the row is null.
            UiUtils.showPopupMenu(activity, itemView == null ? targetView : itemView, R.menu.tweet_thread, 0, null, new TaskCallback(23, activity, post), null, 44);
        } else if (itemId == R.id.reverse_item) {
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            // A missing key or null preferences reads as false, so the first toggle stores true.
            boolean newValue = !(preferences != null ? preferences.getBoolean("REVERSE_REPLIED_TWEETS", false) : false);
            SharedPreferences currentPreferences = AbstractValueEncoder.preferences;
            if (currentPreferences != null) {
                HashUtils.putBoolean(currentPreferences, "REVERSE_REPLIED_TWEETS", newValue);
            }
            // Dropping the activity's observers first leaves only the new one attached.
            activity.getViewModel().getReplies().removeObservers(activity);
            activity.getViewModel().getReplies().observe(activity, new FunctionWrapper(18, new PostDetailsCallback(activity, 10)));
        }
        // False is returned for every item, handled or not.
        return false;
    }
}
