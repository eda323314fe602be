/*
 * Handles popup-menu clicks, popup dismissals and a font-picker result for the post details screen
 * by acting on the activity and its view model. Each instance stores the activity and a selector
 * id fixed at construction, and each callback switches on that id. Menu branches that change the
 * post edit the view model's post object in place and then pass it to the view model's runTask in
 * a TaskCoroutine. The view-quotes and reply-sort branches then refresh the screen with bindPost.
 * Every menu branch returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;
import com.ixlefen.fakemessages.screens.sizeconfiguration.SizeConfigurationActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One class serves several callbacks, and $id picks the behaviour. For menus, 0 is the post's main
 * menu, 4 the view-quotes choice, 5 the reply sort, 7 the quote-source menu and any other id the
 * quoted post's menu. For accept, 2 applies a font result.
 */
public final class PostDetailsListener implements MenuItemClickListener, android.widget.PopupWindow.OnDismissListener, Consumer2 {
    /**
     * Selector set by whoever creates the listener; the quote branch below, for example, creates a
     * second instance with 7 for its sub-menu.
     */
    public final int $id;
    /**
     * Screen whose view model, binding, launchers and dialogs every branch uses.
     */
    public final PostDetailsActivity activity;

    public PostDetailsListener(PostDetailsActivity postDetailsActivity, int i) {
        this.$id = i;
        this.activity = postDetailsActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.$id) {
            case 0:
                int i = PostDetailsActivity.initMarker;
                int itemId = menuItem.getItemId();
                PostDetailsActivity postDetailsActivity = this.activity;
                if (itemId == R.id.edit_item) {
                    // Edits the main post with mode 1; the quoted-post branch at the end passes 7
                    // for the quoted post.
                    postDetailsActivity.openEditor(postDetailsActivity.getViewModel().getPost(), 1);
                } else if (itemId == R.id.quote_item) {
                    PostDetailsBinding imageLoadCallback = postDetailsActivity.binding;
                    // The binding must be assigned during activity setup before any menu click;
                    // otherwise the Kotlin intrinsic throws UninitializedPropertyAccessException,
                    // so the following throw is never reached.
                    if (imageLoadCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Opens the quote-source popup anchored on the root view; its clicks go to a
                    // new listener with id 7, so they land in case 7 of this same switch.
                    UiUtils.showPopupMenu(postDetailsActivity, imageLoadCallback.getRoot(), R.menu.quote_tweet_sources, 0, new PostDetailsCallback(postDetailsActivity, 8), new PostDetailsListener(postDetailsActivity, 7), null, 36);
                } else if (itemId == R.id.save_screenshot_item) {
                    CursorUtil.saveScreenshot(postDetailsActivity);
                } else if (itemId == R.id.dim_mode) {
                    BannerHolder viewModel = postDetailsActivity.getViewModel();
                    TwitterPost post = viewModel.getPost();
                    int i2 = PostDetailsActivity.initMarker;
                    // Flips dim mode on the shared post and recolours the screen at once, before
                    // the post is handed to runTask.
                    post.isDimMode = !post.isDimMode;
                    postDetailsActivity.applyDimMode(post, true);
                    postDetailsActivity.applyPostColors(post);
                    TaskCoroutine taskCoroutine = new TaskCoroutine(viewModel, post, null, 1);
                    viewModel.runTask(null, taskCoroutine);
                } else if (itemId == R.id.thinner_icon_item) {
                    SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
                    // Reads the stored flag, treating missing preferences or a missing key as
                    // true, and inverts it; an absent key reads true, so the first click writes
                    // false. When preferences is null nothing is written.
                    boolean z = !(sharedPreferences != null ? sharedPreferences.getBoolean("twitter_thinner_icon_stroke", true) : true);
                    SharedPreferences sharedPreferences2 = AbstractValueEncoder.preferences;
                    if (sharedPreferences2 != null) {
                        HashUtils.putBoolean(sharedPreferences2, "twitter_thinner_icon_stroke", z);
                    }
                } else if (itemId == R.id.reply_item) {
                    // Starts the reply user picker for a post-type pick; the result goes to
                    // whatever callback replyPickerLauncher was registered with.
                    postDetailsActivity.replyPickerLauncher.launch(new UserPickerInputData(UserPickerType.POST, null, null, 1, 6, null), null);
                } else if (itemId == R.id.size_config_item) {
                    postDetailsActivity.startActivity(new Intent(postDetailsActivity, SizeConfigurationActivity.class));
                } else if (itemId == R.id.font_item) {
                    TweetFont tweetFont = TweetFont.SFUI;
                    TweetFont tweetFont2 = postDetailsActivity.getViewModel().getPost().tweetFont;
                    // A post with no font set falls back to SFUI, and one with no weight falls
                    // back to REGULAR below.
                    if (tweetFont2 == null) {
                        tweetFont2 = tweetFont;
                    }
                    TweetFontWeight tweetFontWeight = TweetFontWeight.REGULAR;
                    TweetFontWeight tweetFontWeight2 = postDetailsActivity.getViewModel().getPost().tweetFontWeight;
                    if (tweetFontWeight2 != null) {
                        tweetFontWeight = tweetFontWeight2;
                    }
                    FontEntity fontEntity = postDetailsActivity.getViewModel().regularFont;
                    FontWeight fontStyle = FontWeight.REGULAR;
                    FontWeight fontStyle2 = FontWeight.BOLD;
                    // Offers exactly two weights, regular and bold, each paired with the font
                    // entity the view model holds for it, and lists the same two as the available
                    // weights.
                    FontInput fontInput = new FontInput(null, tweetFont2, tweetFontWeight, ListUtils.listOf(new InputItem[]{new InputItem(fontStyle, fontEntity, false), new InputItem(fontStyle2, postDetailsActivity.getViewModel().boldFont, false)}), ListUtils.listOf(new FontWeight[]{fontStyle, fontStyle2}));
                    postDetailsActivity.fontLauncher.launch(fontInput, null);
                }
                return false;
            case 4:
                int i3 = PostDetailsActivity.initMarker;
                int itemId2 = menuItem.getItemId();
                PostDetailsActivity postDetailsActivity2 = this.activity;
                XViewQuotes xViewQuotes;
                // Maps the clicked item to a view-quotes mode; any other item leaves the mode
                // null, so the post is not touched.
                if (itemId2 == R.id.view_quotes_item) {
                    xViewQuotes = XViewQuotes.VIEW_QUOTES;
                } else if (itemId2 == R.id.view_activity_item) {
                    xViewQuotes = XViewQuotes.VIEW_ACTIVITY;
                } else if (itemId2 == R.id.none_item) {
                    // NONE also shows an explanatory toast before it is applied.
                    ToastHelper.showToast(postDetailsActivity2, R.string.x_view_quotes_none_item_note);
                    xViewQuotes = XViewQuotes.NONE;
                } else {
                    xViewQuotes = null;
                }
                if (xViewQuotes != null) {
                    BannerHolder viewModel2 = postDetailsActivity2.getViewModel();
                    TwitterPost post2 = viewModel2.getPost();
                    int i4 = PostDetailsActivity.initMarker;
                    post2.viewQuotes = xViewQuotes;
                    TaskCoroutine taskCoroutine2 = new TaskCoroutine(viewModel2, post2, null, 1);
                    viewModel2.runTask(null, taskCoroutine2);
                    // The view is refreshed only after the post field is set, so showViewQuotes
                    // and bindPost see the new mode.
                    postDetailsActivity2.showViewQuotes(xViewQuotes);
                    postDetailsActivity2.bindPost(postDetailsActivity2.getViewModel().getPost());
                }
                return false;
            case 5:
                int i5 = PostDetailsActivity.initMarker;
                int itemId3 = menuItem.getItemId();
                PostDetailsActivity postDetailsActivity3 = this.activity;
                XSortReplies xSortReplies;
                // Six items map to six sort orders, e.g. most_liked_item gives MOST_LIKED and
                // likes_item gives LIKED.
                if (itemId3 == R.id.most_relevant_item) {
                    xSortReplies = XSortReplies.MOST_RELEVANT;
                } else if (itemId3 == R.id.most_recent_item) {
                    xSortReplies = XSortReplies.MOST_RECENT;
                } else if (itemId3 == R.id.most_liked_item) {
                    xSortReplies = XSortReplies.MOST_LIKED;
                } else if (itemId3 == R.id.relevant_item) {
                    xSortReplies = XSortReplies.RELEVANT;
                } else if (itemId3 == R.id.recent_item) {
                    xSortReplies = XSortReplies.RECENT;
                } else if (itemId3 == R.id.likes_item) {
                    xSortReplies = XSortReplies.LIKED;
                } else {
                    xSortReplies = null;
                }
                // Unlike the view-quotes case, there is no null check here, so an unmatched item
                // stores null in sortReplies and passes null to showSortReplies.
                BannerHolder viewModel3 = postDetailsActivity3.getViewModel();
                TwitterPost post3 = viewModel3.getPost();
                int i6 = PostDetailsActivity.initMarker;
                post3.sortReplies = xSortReplies;
                TaskCoroutine taskCoroutine3 = new TaskCoroutine(viewModel3, post3, null, 1);
                viewModel3.runTask(null, taskCoroutine3);
                postDetailsActivity3.showSortReplies(xSortReplies);
                postDetailsActivity3.bindPost(postDetailsActivity3.getViewModel().getPost());
                return false;
            case 7:
                int i7 = PostDetailsActivity.initMarker;
                int itemId4 = menuItem.getItemId();
                PostDetailsActivity postDetailsActivity4 = this.activity;
                if (itemId4 == R.id.load_tweet) {
                    Intent intent = new Intent(postDetailsActivity4, TweetPickerActivity.class);
                    Bundle bundle = new Bundle();
                    // The picker gets the current post id under "POST_KEY", and request code 5
                    // tags the result that comes back to the activity.
                    bundle.putInt("POST_KEY", postDetailsActivity4.getViewModel().getPost().postId);
                    intent.putExtras(bundle);
                    postDetailsActivity4.startActivityForResult(intent, 5);
                } else if (itemId4 == R.id.new_tweet) {
                    String string = postDetailsActivity4.getString(R.string.choose_user);
                    String string2 = postDetailsActivity4.getString(R.string.new_profile);
                    DialogAction newProfileAction = new DialogAction(7);
                    String string3 = postDetailsActivity4.getString(R.string.choose_user);
                    // Three-button dialog: one button runs the new-profile action (DialogAction
                    // 7), and the choose-user button is handled by PostDetailsDialogListener with
                    // id 1.
                    CollectionUtils.showThreeButtonDialog(postDetailsActivity4, string, null, string2, newProfileAction, string3, new PostDetailsDialogListener(postDetailsActivity4, 1), null, true);
                } else if (itemId4 == R.id.delete_item) {
                    // Confirmation dialog with three outcomes: remove the reference (listener id
                    // 2), delete (listener id 4), or cancel, which only closes the dialog because
                    // it has no listener.
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(postDetailsActivity4);
                    materialAlertDialogBuilder.setTitle(R.string.delete_quoted_tweet);
                    materialAlertDialogBuilder.setMessage(R.string.delete_quoted_tweet_message);
                    materialAlertDialogBuilder.setPositiveButton(R.string.remove_reference, new PostDetailsDialogListener(postDetailsActivity4, 2));
                    materialAlertDialogBuilder.setNegativeButton(R.string.delete, new PostDetailsDialogListener(postDetailsActivity4, 4));
                    materialAlertDialogBuilder.setNeutralButton(R.string.cancel, null);
                    materialAlertDialogBuilder.show();
                }
                return false;
            default:
                int i8 = PostDetailsActivity.initMarker;
                int itemId5 = menuItem.getItemId();
                PostDetailsActivity postDetailsActivity5 = this.activity;
                if (itemId5 == R.id.edit_item) {
                    // The quoted post comes from the postData live value; while that value is
                    // null, the edit item does nothing.
                    TwitterPost twitterPost = (TwitterPost) postDetailsActivity5.getViewModel().postData.getValue();
                    if (twitterPost != null) {
                        postDetailsActivity5.openEditor(twitterPost, 7);
                    }
                } else if (itemId5 == R.id.delete_item) {
                    BannerHolder viewModel5 = postDetailsActivity5.getViewModel();
                    // Unlike the other runTask calls in this class, delete passes an ActionTask3
                    // as the first argument along with the coroutine.
                    ViewModelCoroutine viewModelCoroutine = new ViewModelCoroutine(viewModel5, null, null, 10);
                    viewModel5.runTask(new ActionTask3(viewModel5, 0), viewModelCoroutine);
                }
                return false;
        }
    }

    @Override
    public void onDismiss() {
        // Both branches call hideSystemBars, so closing any popup that uses this listener hides
        // the system bars again.
        switch (this.$id) {
            case 1:
                int i = PostDetailsActivity.initMarker;
                this.activity.hideSystemBars();
                return;
            default:
                int i2 = PostDetailsActivity.initMarker;
                this.activity.hideSystemBars();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Only id 2 reacts; with any other id the value is ignored.
        switch (this.$id) {
            case 2:
                XFontResult xFontResult = (XFontResult) obj;
                int i2 = PostDetailsActivity.initMarker;
                PostDetailsActivity postDetailsActivity2 = this.activity;
                // A null result is ignored; otherwise the font is applied in a coroutine launched
                // on the activity's lifecycle scope.
                if (xFontResult != null) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(postDetailsActivity2), null, new ApplyFontCoroutine(postDetailsActivity2, xFontResult, null, 1), 3);
                }
                return;
        }
    }
}
