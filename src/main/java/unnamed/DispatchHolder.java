/*
 * Turns a clicked popup-menu item into an action on a story, a user or a post. The branch chosen
 * by kind casts target and argument, reads the clicked item's id, and then deletes, opens a
 * dialog, pins, or starts an edit. Deletes and pins hand a coroutine to a view model's launch
 * method, notes, tags and replies open dialogs whose listeners carry the chosen entity, and edits
 * go to the activity's edit launcher. Every path returns false.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The click handler of the app's popup menus; kind picks the menu: 0 a story row's, 4 a user
 * row's, any other an X profile post's. Target and argument are cast per kind.
 */
public final class DispatchHolder implements MenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick; any value other than 0 or 4 falls to the profile-post
     * branch.
     */
    public final int kind;
    /**
     * Cast by kind to StoryViewHolder, ItemViewHolder or XProfileActivity, so a mismatched object
     * throws ClassCastException only when a menu item is clicked.
     */
    public final Object target;
    /**
     * Cast by kind to StoryListAdapter, UserListAdapter or TwitterPost.
     */
    public final Object argument;

    public DispatchHolder(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                StoryViewHolder holder = (StoryViewHolder) target;
                StoryListAdapter swatchAdapter = (StoryListAdapter) argument;
                Story story = null;
                // A position of -1 means the holder is no longer bound, so the lookup is skipped
                // and story stays null.
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    StoryListAdapter itemAdapter = holder.adapter;
                    // The position is shifted down by one before indexing the items, so position 3
                    // reads items[2]; a null result makes the handler return false below.
                    story = (Story) ListUtils.getOrNull(holder.getAbsoluteAdapterPosition() - 1, itemAdapter.items);
                }
                if (story == null) {
                    return false;
                }
                int swatchId = story.id;
                int menuItemId = item.getItemId();
                if (menuItemId == R.id.delete_item) {
                    // Each of the three story actions needs the adapter's fragment, and a null
                    // fragment returns before anything changes.
                    StoriesFragment fragedSec = swatchAdapter.viewModel;
                    if (fragedSec == null) {
                        return false;
                    }
                    TaggedEntityRepository viewModel = fragedSec.getViewModel();
                    String groupAvatar = story.groupAvatarPath;
                    // Images go before the delete coroutine is launched, under names built from
                    // the story id: id 7 gives story_7.png and wallpaper_7.png; a null path skips
                    // its file.
                    if (groupAvatar != null) {
                        TextUtils2.deleteImage(groupAvatar, "story_" + swatchId + ".png");
                    }
                    String wallpaper = story.wallpaperPath;
                    if (wallpaper != null) {
                        TextUtils2.deleteImage(wallpaper, "wallpaper_" + swatchId + ".png");
                    }
                    viewModel.launch(null, new FakeMessageCoroutine(viewModel, story, null, 0));
                } else if (menuItemId == R.id.note_item) {
                    StoriesFragment fragedSec = swatchAdapter.viewModel;
                    if (fragedSec == null) {
                        return false;
                    }
                    Context context = fragedSec.getContext();
                    // Without an attached context no dialog can be built, so the click is dropped.
                    if (context == null) {
                        return false;
                    }
                    EmojiEditText editText = new EmojiEditText(context, null);
                    // Adds 16 pixels to the existing left and right padding.
                    editText.setPadding(editText.getPaddingLeft() + 16, editText.getPaddingTop(), editText.getPaddingRight() + 16, editText.getPaddingBottom());
                    String note = story.note;
                    // An existing note is prefilled only when it is non-null and isDefaultNoted is
                    // false; otherwise the field stays empty and shows the note hint.
                    if (!story.isDefaultNoted && note != null) {
                        UiUtils.setTextAndVisibility(editText, note, false);
                    } else {
                        editText.setHint(context.getResources().getString(R.string.note));
                    }
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(R.string.note);
                    builder.setMessage(R.string.note_message);
                    // OK hands the edit text, fragment and story to DialogButtonListener; Cancel
                    // has no listener.
                    builder.setView(editText).setPositiveButton(R.string.ok, new DialogButtonListener(editText, fragedSec, story, 1)).setNegativeButton(R.string.cancel, null).show();
                } else if (menuItemId == R.id.add_tag_item) {
                    androidx.fragment.app.Fragment fragedSec = swatchAdapter.viewModel;
                    if (fragedSec == null) {
                        return false;
                    }
                    TagsDialogFragment targetFragment = new TagsDialogFragment();
                    // The tags dialog reports through a TaggedHolder holding the fragment and
                    // story, and is shown on the parent fragment manager under the tag
                    // TagsFragment.
                    targetFragment.listener = new TaggedHolder(5, fragedSec, story);
                    targetFragment.show(fragedSec.getParentFragmentManager(), "TagsFragment");
                }
                return false;
            case 4:
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder2 = (ItemViewHolder) target;
                UserListAdapter swatchAdapter2 = (UserListAdapter) argument;
                TypedDelegate owner = swatchAdapter2.owner;
                int itemId = item.getItemId();
                if (itemId == R.id.delete_item) {
                    // The user and position are read only while the holder is still bound; a
                    // position of -1 does nothing.
                    if (holder2.getAbsoluteAdapterPosition() != -1) {
                        TwitterUser user = (TwitterUser) swatchAdapter2.getItemAt(holder2.getAbsoluteAdapterPosition());
                        // getClass() throws NullPointerException when the value is null, so these
                        // lines act as null checks on the user and the owner.
                        user.getClass();
                        int absoluteAdapterPosition = holder2.getAbsoluteAdapterPosition();
                        owner.getClass();
                        UsersActivity activity = (UsersActivity) owner.target;
                        int value = UsersActivity.stableFlags;
                        // Deletion waits for confirmation: OK runs ContextAction with the user,
                        // and Cancel runs PositionAction with the row's position.
                        CollectionUtils.showConfirmDialog(activity, 0, R.string.confirm_delete_user, R.string.ok, new ContextAction(7, activity, user), R.string.cancel, new PositionAction(absoluteAdapterPosition, 1, activity), 961);
                    }
                } else if (itemId == R.id.pin_item && holder2.getAbsoluteAdapterPosition() != -1) {
                    TwitterUser user2 = (TwitterUser) swatchAdapter2.getItemAt(holder2.getAbsoluteAdapterPosition());
                    user2.getClass();
                    holder2.getAbsoluteAdapterPosition();
                    UsersActivity activity2 = (UsersActivity) owner.target;
                    int value2 = UsersActivity.stableFlags;
                    UserPickerViewModel viewModel2 = activity2.getViewModel();
                    // Pinning asks for no confirmation and launches SuspendResetTimeLambda with
                    // true, the user and the view model.
                    viewModel2.launchRequest(null, new SuspendResetTimeLambda(true, user2, viewModel2, null));
                }
                return false;
            default:
                XProfileActivity activity3 = (XProfileActivity) target;
                TwitterPost postAdapter = (TwitterPost) argument;
                int flags = XProfileActivity.stableFlags;
                int menuItemId2 = item.getItemId();
                if (menuItemId2 == R.id.edit_item) {
                    // The post itself is handed to the activity's edit launcher.
                    activity3.editLauncher.launch(postAdapter, null);
                } else if (menuItemId2 == R.id.delete_item) {
                    ItemSyncViewModel viewModel3 = activity3.getPostViewModel();
                    // Photos are released before the delete request is launched.
                    postAdapter.releasePhotos();
                    // The coroutine gets the view model and the post, and runs through
                    // launchRequest.
                    TweetSyncCoroutine block2 = new TweetSyncCoroutine(viewModel3, postAdapter, null, 1);
                    viewModel3.launchRequest(null, block2);
                } else if (menuItemId2 == R.id.toggle_replying) {
                    String replyingToAdapter = postAdapter.replyingTo;
                    String string = activity3.getString(R.string.replying_to);
                    // The getClass() calls here act as null checks on the two looked-up strings.
                    string.getClass();
                    String string2 = activity3.getString(R.string.replying_to);
                    string2.getClass();
                    // The dialog starts from the post's current replyingTo value, uses the
                    // replying_to string for two of its text arguments, and reports through
                    // CallbackTwo with the activity and the post.
                    CollectionUtils.showEditTextDialog(activity3, replyingToAdapter, string, string2, null, new CallbackTwo(8, activity3, postAdapter), null, null, 464);
                }
                return false;
        }
    }

}
