/*
 * Handles clicks for the popup menus of a Facebook story editor fragment, with the mode fixed at
 * construction choosing which menu's item ids are checked. Mode 0 covers avatar, username, time,
 * privacy and subtitle edits; mode 1 covers suggestions, backgrounds, scale type and screenshots;
 * any other mode handles the time-ago choices. The time item in mode 0 opens a second popup whose
 * clicks come back to a new instance in mode 2, which reaches the default branch. Every branch
 * returns false, so no click is reported as consumed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class MenuItemClickListener2 implements MenuItemClickListener {
    public final FacebookStoryFragment fragment;
    public final int mode;

    public MenuItemClickListener2(FacebookStoryFragment facebookStoryFragment, int i) {
        this.mode = i;
        this.fragment = facebookStoryFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.mode;
        FacebookStoryFragment facebookStoryFragment = this.fragment;
        switch (i) {
            case 0:
                int itemId = menuItem.getItemId();
                if (itemId == R.id.avatar_item) {
                    facebookStoryFragment.setDialogMode(ImageEditTarget.AVATAR);
                    // The avatar target is set on the fragment before the picker opens, so it is
                    // already recorded when the picker is shown.
                    facebookStoryFragment.openEditorPicker(null);
                } else if (itemId == R.id.username_item) {
                    facebookStoryFragment.showUsernameDialog(false);
                } else if (itemId == R.id.time_item) {
                    Context context = facebookStoryFragment.getContext();
                    // getContext is null when the fragment is not attached, and in that case
                    // choosing the time item does nothing.
                    if (context != null) {
                        FacebookStoryBinding binding = facebookStoryFragment.getBinding();
                        binding.getClass();
                        // The popup is anchored to the time text view and uses the fb_story_time
                        // menu, and its clicks go to a listener in mode 2, which is handled by the
                        // default branch below.
                        UiUtils.showPopupMenu(context, binding.timeAgoTextView, R.menu.fb_story_time, 0, null, new MenuItemClickListener2(facebookStoryFragment, 2), null, 44);
                    }
                } else if (itemId == R.id.privacy_item) {
                    new PrivacyDialogFragment().show(facebookStoryFragment.getParentFragmentManager(), "PRIVACY");
                } else if (itemId == R.id.subtitle_item) {
                    MessageApp messageApp = MessageApp.MESSENGER;
                    messageApp.getClass();
                    SubtitleDialogFragment subtitleDialogFragment = new SubtitleDialogFragment();
                    Bundle bundle = new Bundle();
                    // The app is passed as its enum name string, so the subtitle dialog receives
                    // "MESSENGER" under "APP_KEY".
                    bundle.putString("APP_KEY", messageApp.name());
                    subtitleDialogFragment.setArguments(bundle);
                    subtitleDialogFragment.show(facebookStoryFragment.getParentFragmentManager(), "SUBTITLE");
                }
                return false;
            case 1:
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.suggestions_item) {
                    // Checking the tag first keeps a second suggestions sheet from being shown
                    // while one is already present.
                    if (facebookStoryFragment.getParentFragmentManager().findFragmentByTag("SuggestionsDialog") == null) {
                        new SuggestionsSheetFragment().show(facebookStoryFragment.getParentFragmentManager(), "SuggestionsDialog");
                    }
                } else if (itemId2 == R.id.background_item) {
                    facebookStoryFragment.setDialogMode(ImageEditTarget.BACKGROUND);
                    facebookStoryFragment.openEditorPicker(null);
                } else if (itemId2 == R.id.change_video_background_item) {
                    facebookStoryFragment.setDialogMode(ImageEditTarget.VIDEO_BACKGROUND);
                    facebookStoryFragment.openEditorPicker(null);
                } else if (itemId2 == R.id.background_scale_type_item) {
                    // valueOf throws IllegalArgumentException if the stored string is not a
                    // ScaleType constant name.
                    ImageView.ScaleType valueOf = ImageView.ScaleType.valueOf(facebookStoryFragment.getViewModel().getStatus().backgroundScaleType);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                    // Toggles between two scale types: a stored CENTER_CROP becomes FIT_CENTER,
                    // and any other stored value, for example FIT_XY, becomes CENTER_CROP.
                    if (valueOf == scaleType) {
                        scaleType = ImageView.ScaleType.FIT_CENTER;
                    }
                    facebookStoryFragment.getViewModel().setScaleType(scaleType.name());
                    // The scale type is read back from the view model instead of the local value,
                    // so the image view shows whatever the view model stored.
                    facebookStoryFragment.getAvatarImageView().setScaleType(ImageView.ScaleType.valueOf(facebookStoryFragment.getViewModel().getStatus().backgroundScaleType));
                } else if (itemId2 == R.id.save_screenshot_item) {
                    CursorUtil.saveScreenshot(facebookStoryFragment);
                }
                return false;
            default:
                int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.hours_ago) {
                    DialogArgs dialogArgs = new DialogArgs(R.string.hours_ago, R.string.hours_ago, 2, false);
                    TextInputDialog textFieldDialogFragment = new TextInputDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("args", dialogArgs);
                    textFieldDialogFragment.setArguments(bundle2);
                    // The entered text gets an "h" suffix before it is shown, so an input of "3"
                    // displays as "3h".
                    textFieldDialogFragment.callback = text -> facebookStoryFragment.showTimeAgo(String.format("%sh", text));
                    textFieldDialogFragment.show(facebookStoryFragment.getParentFragmentManager(), "TEXT_FIELD");
                } else if (itemId3 == R.id.minutes_ago) {
                    DialogArgs dialogArgs = new DialogArgs(R.string.minutes_ago, R.string.minutes_ago, 2, false);
                    TextInputDialog textFieldDialogFragment = new TextInputDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("args", dialogArgs);
                    textFieldDialogFragment.setArguments(bundle2);
                    textFieldDialogFragment.callback = new CacheCallbackHandler(facebookStoryFragment);
                    textFieldDialogFragment.show(facebookStoryFragment.getParentFragmentManager(), "TEXT_FIELD");
                } else if (itemId3 == R.id.just_now) {
                    // Clears the stored time-ago value to null and shows the localized "just now"
                    // string instead.
                    facebookStoryFragment.getViewModel().setTimeAgo(null);
                    facebookStoryFragment.setTimeAgo(facebookStoryFragment.getString(R.string.just_now));
                }
                return false;
        }
    }
}
