/*
 * Provides one callback for a Facebook comment editor activity, and the kind passed at
 * construction decides what it does with its argument. Kind 0 receives a Menu and sets whether the
 * edit item is visible from whether the activity's view model holds a post. Any other kind
 * receives a possibly null user, writes that user's display name into the editor's author row and
 * passes the user's avatar bitmap to the image helper. Both branches return the shared unit value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity;
import kotlin.jvm.functions.Function1;

public final class CommentEditorCallback implements Function1 {
    public final int kind;
    public final FBCommentEditorActivity activity;

    public CommentEditorCallback(final FBCommentEditorActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p0) {
        final UnitValue unit = UnitValue.instance;
        final FBCommentEditorActivity fbCommentEditorActivity = this.activity;
        // Every kind other than 0 takes the user branch, so kinds 1 and 7 behave the same.
        switch (this.kind) {
            case 0: {
                final Menu menu = (Menu) p0;
                int screenCode = FBCommentEditorActivity.screenCode;
                // The edit item is shown or hidden each time a menu comes in, so a null post hides
                // it.
                menu.findItem(R.id.edit_item).setVisible(fbCommentEditorActivity.getViewModel().getPost() != null);
                return unit;
            }
            default: {
                final TwitterUser user = (TwitterUser) p0;
                if (user != null) {
                    // A missing holder and a null inner binding both end in the
                    // uninitialized-property exception, so this branch must run only after the
                    // activity has set up its binding.
                    final CommentEditorBinding binding = fbCommentEditorActivity.binding == null ? null : fbCommentEditorActivity.binding.getBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final AuthorRowBinding header = new AuthorRowBinding(binding.root.findViewById(R.id.avatar_image_view), binding.root.findViewById(R.id.name_text_view));
                    ((TextView) header.nameTextView).setText(user.getDisplayName(fbCommentEditorActivity));
                    // The helper receives both the bitmap and the Facebook default avatar and
                    // chooses between them.
                    UiUtils.setImageOrDefault((ShapeableImageView) header.avatarImageView, user.getAvatarBitmap(), MessageApp.FACEBOOK.defaultAvatar());
                } else {
                    // A null user leaves the author row unchanged.
                    int screenCode = FBCommentEditorActivity.screenCode;
                }
                return unit;
            }
        }
    }
}
