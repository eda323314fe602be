/*
 * Handles item clicks for the story screen's popup menus, with menuId choosing which menu's items
 * are expected. Each branch acts on the StoryFragment passed in: it sets the image edit target
 * before opening the picker, opens the name, subtitle, caption or time dialogs, launches the user
 * picker, or changes view-model state and shows it on the bound views. Choosing the time item
 * opens a second popup whose clicks go to a new instance with menuId 3, which falls into the
 * default branch. Every path returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;

public final class MenuItemClickListener3 implements MenuItemClickListener {
    /**
     * 0 edits the user behind REPORTED_AVATAR and STATUS_REPOST, 1 the story's own user, 2 the
     * background and story options, and any other value the time-ago choices.
     */
    public final int menuId;

    public MenuItemClickListener3(StoryFragment storyFragment, int id) {
        this.menuId = id;
        this.fragment = storyFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.menuId) {
            case 0:
                int id = menuItem.getItemId();
                // setDialogMode comes before openEditorPicker so the fragment knows which image
                // the picked file is for; here that is the reported avatar.
                if (id == R.id.avatar_item) {
                    this.fragment.setDialogMode(ImageEditTarget.REPORTED_AVATAR);
                    fragment.openEditorPicker(null);
                } else if (id == R.id.username_item) {
                    // Passing true separates this call from case 1, which opens the same dialog
                    // with false.
                    fragment.showUsernameDialog(true);
                } else if (id == R.id.choose_user_item) {
                    UserPickerType type = UserPickerType.STATUS_REPOST;
                    type.getClass();
                    UserPickerInputData data =
                            new UserPickerInputData(type, null, null, 0, 14, null);
                    fragment.userPickerLauncher.launch(data);
                    return false;
                }
                return false;
            case 1:
                int id2 = menuItem.getItemId();
                if (id2 == R.id.avatar_item) {
                    fragment.setDialogMode(ImageEditTarget.AVATAR);
                    fragment.openEditorPicker(null);
                } else if (id2 == R.id.username_item) {
                    fragment.showUsernameDialog(false);
                } else if (id2 == R.id.choose_user_item) {
                    // The status's own user; the picked one comes back through ResultBridge (STATUS).
                    fragment.userPickerLauncher.launch(new UserPickerInputData(UserPickerType.STATUS, null, null, 0, 14, null));
                } else if (id2 == R.id.time_item) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        StoryBinding storyBinding = fragment.binding;
                        storyBinding.getClass();
                        // Anchors a second popup on the time label, whose clicks go to a new
                        // listener with menuId 3 and are handled by the default branch. If the
                        // fragment has no context, for example while detached, nothing opens.
                        UiUtils.showPopupMenu(context, storyBinding.timeAgoTextView, R.menu.fb_story_time, 0, null,
                                new MenuItemClickListener3(fragment, 3), null, 44);
                    }
                } else if (id2 == R.id.subtitle_item) {
                    MessageApp messageApp = MessageApp.INSTAGRAM;
                    messageApp.getClass();
                    SubtitleDialogFragment subtitleDialogFragment = new SubtitleDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog reads the app from APP_KEY by enum name, which here is
                    // "INSTAGRAM".
                    bundle.putString("APP_KEY", messageApp.name());
                    subtitleDialogFragment.setArguments(bundle);
                    subtitleDialogFragment.show(
                            fragment.getParentFragmentManager(), "SUBTITLE");
                } else {
                    // Item ids this menu does not know also end here with false.
                    return false;
                }
                return false;
            case 2:
                int id3 = menuItem.getItemId();
                if (id3 == R.id.background_item) {
                    fragment.setDialogMode(ImageEditTarget.BACKGROUND);
                    fragment.openEditorPicker(null);
                } else if (id3 == R.id.change_video_background_item) {
                    fragment.setDialogMode(ImageEditTarget.VIDEO_BACKGROUND);
                    fragment.openEditorPicker(null);
                } else if (id3 == R.id.background_scale_type_item) {
                    // Toggles between two modes: CENTER_CROP becomes FIT_CENTER, and anything
                    // else, FIT_CENTER included, becomes CENTER_CROP. valueOf throws
                    // IllegalArgumentException if the stored string is not a ScaleType name.
                    ImageView.ScaleType valueOf =
                            ImageView.ScaleType.valueOf(fragment.getViewModel().getStatus().backgroundScaleType);
                    ImageView.ScaleType scaleType =
                            (valueOf == ImageView.ScaleType.CENTER_CROP)
                                    ? ImageView.ScaleType.FIT_CENTER
                                    : ImageView.ScaleType.CENTER_CROP;
                    fragment.getViewModel().setScaleType(scaleType.name());
                    // Reads the stored value again after the update so both views show what the
                    // view model now holds; e.g. a stored CENTER_CROP leads to FIT_CENTER on both
                    // the avatar and the background view.
                    ImageView.ScaleType valueOf2 =
                            ImageView.ScaleType.valueOf(fragment.getViewModel().getStatus().backgroundScaleType);
                    fragment.getAvatarView().setScaleType(valueOf2);
                    StoryBinding storyBinding2 = fragment.binding;
                    storyBinding2.getClass();
                    ((ShapeableImageView) storyBinding2.backgroundImageView).setScaleType(valueOf2);
                } else if (id3 == R.id.save_screenshot_item) {
                    StoryFragment storyFragmentVar = this.fragment;
                    CursorUtil.launchInLifecycleScope(storyFragmentVar);
                } else if (id3 == R.id.captions_item) {
                    fragment.getViewModel().pendingJob = null;
                    fragment.showCaptionDialog(null);
                    return false;
                } else if (id3 == R.id.close_friends_item) {
                    StoryViewModel viewModel = fragment.getViewModel();
                    // Flips the flag in place on the status object and then launches a view-model
                    // coroutine with ResumeActionContinuation. The card's visibility below is set
                    // from the flipped flag at once, without waiting for that job.
                    viewModel.getStatus().isCloseFriend ^= true;
                    viewModel.launch(null, new ResumeActionContinuation(viewModel, null, 0));
                    boolean closeFriends =
                            fragment.getViewModel().getStatus().isCloseFriend;
                    StoryBinding storyBinding1 = fragment.binding;
                    storyBinding1.getClass();
                    storyBinding1.closeFriendsCardView.setVisibility(closeFriends ? View.VISIBLE : View.GONE);
                } else if (id3 == R.id.repost_item) {
                    UserPickerInputData data3 =
                            new UserPickerInputData(UserPickerType.STATUS_REPOST, null, null, 0, 14, null);
                    fragment.userPickerLauncher.launch(data3);
                    return false;
                }
                return false;
            default:
                int id4 = menuItem.getItemId();
                if (id4 == R.id.hours_ago) {
                    // Opens a text dialog titled with the hours-ago string, and HoursAgoListener
                    // receives its result for this fragment.
                    DialogArgs args =
                            new DialogArgs(
                                    R.string.hours_ago, R.string.hours_ago, 2, false);
                    TextInputDialog dialog = new TextInputDialog();
                    Bundle arg = new Bundle();
                    arg.putParcelable("args", args);
                    dialog.setArguments(arg);
                    dialog.callback = new HoursAgoListener(fragment);
                    dialog.show(fragment.getParentFragmentManager(), "TEXT_FIELD");
                } else if (id4 == R.id.minutes_ago) {
                    DialogArgs args2 =
                            new DialogArgs(
                                    R.string.minutes_ago, R.string.minutes_ago, 2, false);
                    TextInputDialog dialog2 = new TextInputDialog();
                    Bundle argument2 = new Bundle();
                    argument2.putParcelable("args", args2);
                    dialog2.setArguments(argument2);
                    // Uses the same dialog setup as the hours branch, but the result goes through
                    // ContentHolder(1, fragment).
                    dialog2.callback = new ContentHolder(1, fragment);
                    dialog2.show(fragment.getParentFragmentManager(), "TEXT_FIELD");
                } else if (id4 == R.id.just_now) {
                    // Clearing the stored time-ago makes the story read as just now, and the label
                    // is set directly from the string resource rather than computed.
                    fragment.getViewModel().setTimeAgo(null);
                    String text = fragment.getString(R.string.just_now);
                    fragment.setTimeAgoText(text);
                    return false;
                }
                return false;
        }
    }

    /**
     * The story screen every branch acts on; it is fixed at construction and passed on to the
     * nested time-menu listener.
     */
    public final StoryFragment fragment;
}
