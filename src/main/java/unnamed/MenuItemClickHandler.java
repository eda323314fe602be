/*
 * Routes clicks from several popup menus on an Instagram-style profile screen to actions on the
 * IGProfileActivity passed in. The $id given at construction chooses which switch branch, and so
 * which set of item ids, is checked. Matching items open the image picker for the avatar or large
 * picture, launch coroutines in the activity's lifecycle scope, open editors or fragments, or save
 * a screenshot. The default branch can open a second popup wired to a new handler with id 1, so
 * one menu leads into the next. Every branch returns false whether or not an item matched.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MenuItemClickHandler implements MenuItemClickListener {
    /**
     * Selects the switch branch; 0 to 3 have their own cases and any other value falls to default.
     */
    public final int $id;
    /**
     * Receives every action; its lifecycle scope owns the launched coroutines, so they are
     * cancelled when the activity is destroyed.
     */
    public final IGProfileActivity $profileActivity;

    public MenuItemClickHandler(IGProfileActivity obj, int i) {
        this.$id = i;
        this.$profileActivity = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.$id) {
            case 2:
                IGProfileActivity iGProfileActivity = this.$profileActivity;
                Integer num = null;
                // A null item leaves num null, which fails every comparison below and ends as
                // NONE.
                if (menuItem != null) {
                    num = Integer.valueOf(menuItem.getItemId());
                }
                FollowingState followingState;
                // Ids are tested in order none, following_you, you_following, follow_each_other,
                // close_friends_item; for example follow_each_other yields FOLLOW_EACH_OTHER, and
                // any unrecognised id yields NONE, the same as none itself.
                if (num == null || num.intValue() != R.id.none) {
                    if (num == null || num.intValue() != R.id.following_you) {
                        if (num == null || num.intValue() != R.id.you_following) {
                            if (num == null || num.intValue() != R.id.follow_each_other) {
                                followingState = (num == null || num.intValue() != R.id.close_friends_item) ? FollowingState.NONE : FollowingState.CLOSE_FRIENDS;
                            } else {
                                followingState = FollowingState.FOLLOW_EACH_OTHER;
                            }
                        } else {
                            followingState = FollowingState.YOU_FOLLOWING;
                        }
                    } else {
                        followingState = FollowingState.FOLLOWING_YOU;
                    }
                } else {
                    followingState = FollowingState.NONE;
                }
                // The chosen state goes to the coroutine; launch returns at once without waiting
                // for the update to finish.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(iGProfileActivity), null, new IGProfileFollowingCoroutine(iGProfileActivity, followingState, null, 1), 3);
                return false;
            case 0:
                // Avatar items: edit_item picks a new avatar image, the two stories items start a
                // ProfileRefresher with 5 or 7, and other ids do nothing.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.edit_item) {
                    this.$profileActivity.pickImage(ImageEditTarget.AVATAR);
                } else if (itemId == R.id.stories_gradient_item) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$profileActivity), null, new ProfileRefresher(this.$profileActivity, null, 5), 3);
                } else if (itemId == R.id.close_friends_stories_item) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$profileActivity), null, new ProfileRefresher(this.$profileActivity, null, 7), 3);
                }
                return false;
            // Handler for the large-image popup opened from the default branch: reuse_item starts
            // a ProfileRefresher with 10, and choose_new picks a new large picture.
            case 1:
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.reuse_item) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$profileActivity), null, new ProfileRefresher(this.$profileActivity, null, 10), 3);
                } else if (itemId2 == R.id.choose_new) {
                    this.$profileActivity.pickImage(ImageEditTarget.LARGE_PICTURE);
                }
                return false;
            // Same choose_new action as case 1, but hide_large_image starts the ProfileRefresher
            // with 1, matching hide_large_image in the default branch.
            case 3:
                int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.hide_large_image) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$profileActivity), null, new ProfileRefresher(this.$profileActivity, null, 1), 3);
                } else if (itemId3 == R.id.choose_new) {
                    this.$profileActivity.pickImage(ImageEditTarget.LARGE_PICTURE);
                }
                return false;
            default:
                int itemId4 = menuItem.getItemId();
                if (itemId4 == R.id.large_image) {
                    // With a stored large image path, a popup anchored on the image view offers
                    // further choices; with no path the picker opens directly.
                    if (this.$profileActivity.getViewModel().getProfile().largeImagePath != null) {
                        IGProfileActivity iGProfileActivity2 = this.$profileActivity;
                        ProfileBinding profileBinding = iGProfileActivity2.binding;
                        // Reading the binding before it is assigned ends in an exception, so the
                        // popup is never shown without an anchor view.
                        if (profileBinding == null) {
                            Checks.throwUninitializedPropertyAccess("profileBinding");
                            throw null;
                        }
                        // Clicks on this popup go to a new handler with id 1; the remaining
                        // arguments are passed through unchanged.
                        UiUtils.showPopupMenu(iGProfileActivity2, (ImageView) profileBinding.getBinding().photoMessageItem.imageView, R.menu.ig_profile_large_image, 0, null, new MenuItemClickHandler(iGProfileActivity2, 1), null, 44);
                    } else {
                        this.$profileActivity.pickImage(ImageEditTarget.LARGE_PICTURE);
                    }
                } else if (itemId4 == R.id.hide_large_image) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.$profileActivity), null, new ProfileRefresher(this.$profileActivity, null, 1), 3);
                } else if (itemId4 == R.id.location_item) {
                    this.$profileActivity.showInfoEditor(LocationInfoItem.INSTANCE);
                } else if (itemId4 == R.id.link_item) {
                    this.$profileActivity.showInfoEditor(LinkInfoItem.INSTANCE);
                } else if (itemId4 == R.id.followed_by_item) {
                    // Shown as a dialog through the support fragment manager under the given tag.
                    new FormController().show(this.$profileActivity.getSupportFragmentManager(), "IGFollowedByFragment");
                } else if (itemId4 == R.id.highlight_item) {
                    Fragment fragment = new HighlightEditorFragment();
                    Bundle bundle = new Bundle();
                    // The bundle holds a null value under HIGHLIGHT_KEY, so the fragment receives
                    // no existing highlight.
                    bundle.putParcelable("HIGHLIGHT_KEY", null);
                    fragment.setArguments(bundle);
                    FragmentUtils.addFragment(this.$profileActivity, fragment, "IGProfileHighlightFragment");
                } else if (itemId4 == R.id.save_screenshot_item) {
                    CursorUtil.saveScreenshot(this.$profileActivity);
                }
                return false;
        }
    }
}
