/*
 * Handles popup menu clicks for FBCommentEditorActivity in one of two modes chosen by ALL_STYLES.
 * In mode 0 it manages the comment's avatar image: edit opens the image picker, and delete clears
 * the override through the view model and then blanks the bound image. Any other mode lets the
 * user choose who wrote the comment.
 */
package unnamed;

import android.view.MenuItem;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuListener implements MenuItemClickListener {
    public CommentMenuListener(FBCommentEditorActivity activity, int i) {
        this.ALL_STYLES = i;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Mode 0 returns false for every item, even after acting on it.
        switch (this.ALL_STYLES) {
            case 0:
                int editorInit = FBCommentEditorActivity.p;
                FBCommentEditorActivity activity = this.activity;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.edit_item) {
                    activity.launchImagePicker(null, null);
                } else if (itemId == R.id.delete_item) {
                    activity.getViewModel().setNameOverride(null, true);
                    AvatarImageBinder binding = activity.binding;
                    // binding must be set before a menu click. If it is still null, Kotlin's
                    // Intrinsics throws UninitializedPropertyAccessException.
                    if (binding != null) {
                        binding.loadImage(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return false;

            default:
                int editorInit2 = FBCommentEditorActivity.p;
                FBCommentEditorActivity activity2 = this.activity;
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.choose_user_item) {
                    activity2.userPickerLauncher.launch(new UserPickerInputData(UserPickerType.COMMENT, null, null, 0, 14, null), null);
                } else if (itemId2 != R.id.edit_item && itemId2 != R.id.new_profile_item) {
                    // Only items other than choose_user_item, edit_item and new_profile_item reach
                    // here. edit_item and new_profile_item take no action in this mode but return
                    // true.
                    return false;
                }
                return true;
        }
    }

    public final int ALL_STYLES;

    public final FBCommentEditorActivity activity;
}
