/*
 * One Function1 serves as two LiveData observers of ProfileDialog, chosen by kind. Both return at
 * once while the dialog's binding is null. Kind 0 loads the avatar bitmap from the URI and shows
 * the delete button only when there is a URI; any other kind maps the account type to its label.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TwitterAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ProfileDialog's observers: kind 0 shows the avatar (or the placeholder, and then no delete
 * button), kind 1 names the account type.
 */
public final class ProfileDialogObserver implements Function1 {
    public final ProfileDialog dialog;
    public final int kind;

    public ProfileDialogObserver(ProfileDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MessageItemBinding4 binding = dialog.binding;
        // The binding is null when the dialog has no view, so values that arrive then are dropped
        // without drawing.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            Uri uri = (Uri) value;
            // Requires avatarImageView to be a ShapeableImageView; any other type makes the cast
            // throw.
            ShapeableImageView avatar = (ShapeableImageView) binding.avatarImageView;
            if (uri != null) {
                // Read through the program's bitmap loader, as the chat editor shows its avatar.
                avatar.setImageBitmap(TextUtils2.loadBitmap(uri.toString(), null));
            } else {
                avatar.setImageResource(R.drawable.ic_avatar);
            }
            ((ImageView) binding.deleteAvatarButton).setVisibility(uri != null ? View.VISIBLE : View.GONE);
        } else {
            TwitterAccount account = (TwitterAccount) value;
            int text;
            if (account == TwitterAccount.PRIVATE) {
                text = R.string.account_private;
            } else if (account == TwitterAccount.TWITTER_BLUE) {
                text = R.string.account_verified;
            } else {
                // NORMAL and a null value both show the "none" label.
                text = R.string.none;
            }
            ((TextView) binding.accountTypeTextView).setText(text);
        }
        return Unit.INSTANCE;
    }
}
