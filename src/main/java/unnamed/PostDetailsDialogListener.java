/*
 * The id it was built with picks the action, and the which argument is ignored. The view model is
 * read at click time, so each action works on the current post.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

/**
 * The quoted post's dialog buttons in PostDetailsActivity (quote-source menu, PostDetailsListener
 * id 7). Id 1, new tweet's "choose user": the user picker, whose user writes the new quoted post;
 * id 2, "remove reference": the post quotes none and is saved; id 4, "delete": the quoted post is
 * deleted as well.
 */
public final class PostDetailsDialogListener implements DialogInterface.OnClickListener {
    public final PostDetailsActivity activity;
    public final int id;

    public PostDetailsDialogListener(PostDetailsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BannerHolder viewModel = activity.getViewModel();
        switch (id) {
            case 1:
                // The result goes to the callback registered with userPickerLauncher, not to this
                // listener.
                activity.userPickerLauncher.launch(new UserPickerInputData(UserPickerType.POST, null, null, 1, 6, null), null);
                break;
            case 2: {
                TwitterPost post = viewModel.getPost();
                // The reference is cleared on the post before the save task starts, so the saved
                // post quotes nothing. clearBanner is called as soon as runTask returns.
                post.quotedTweetId = null;
                viewModel.runTask(null, new TaskCoroutine(viewModel, post, null, 1));
                viewModel.clearBanner();
                break;
            }
            case 4:
                // Unlike case 2, this branch does not change the post or the banner itself; it
                // only hands both tasks to runTask.
                viewModel.runTask(new ActionTask3(viewModel, 0), new ViewModelCoroutine(viewModel, null, null, 10));
                break;
            default:
                // Id 3, and any other id not listed, throws, so a button given a new id needs its
                // own case.
                throw new IllegalArgumentException("No quoted post button " + id);
        }
    }
}
