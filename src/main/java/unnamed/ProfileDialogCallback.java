/*
 * Handles two inputs for ProfileDialog: a menu tap that sets the account type, and a fragment
 * result that carries a new avatar's URI. Both write to the dialog's observable values, which its
 * observers then redraw.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TwitterAccount;

/**
 * ProfileDialog's two answers: the account type picked in its menu, and the avatar picked through
 * the EditorLauncher ("avatar_result" with the image's "uri").
 */
public final class ProfileDialogCallback implements MenuItemClickListener, FragmentResultListener {
    public final ProfileDialog dialog;

    public ProfileDialogCallback(ProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        TwitterAccount account;
        if (id == R.id.private_item) {
            account = TwitterAccount.PRIVATE;
        } else if (id == R.id.blue_item) {
            account = TwitterAccount.TWITTER_BLUE;
        } else if (id == R.id.none_item) {
            account = TwitterAccount.NORMAL;
        } else {
            // Items other than these three return false, so the menu goes on to its other
            // handlers.
            return false;
        }
        dialog.accountType.setValue(account);
        return true;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // A result without "uri" leaves the avatar and the newAvatar flag unchanged.
        String uri = result.getString("uri");
        if (uri != null) {
            // The flag is set before the URI is emitted, so any code that reacts to avatarUri
            // already sees newAvatar as true.
            dialog.newAvatar = true;
            dialog.avatarUri.setValue(Uri.parse(uri));
        }
    }
}
