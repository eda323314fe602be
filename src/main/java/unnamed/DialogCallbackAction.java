/*
 * Opens this app's details page in the system settings, starting it from a fragment owner or a
 * Context owner chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "Open settings" button of the dialog that PermissionCallback shows when the storage
 * permission is denied: opens this app's page in the system settings, where the user can grant it.
 * Kind 2: the owner is an activity (a Context); kind 1: the owner is a fragment.
 */
public final class DialogCallbackAction implements DialogInterface.OnClickListener {
    public final PermissionOwner owner;
    public final int kind;

    public DialogCallbackAction(PermissionOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 1 casts the owner to a Fragment and starts the activity through it; any other kind
        // casts it to a Context, so the owner's type must match its kind.
        if (kind == 1) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) owner;
            fragment.startActivity(settingsIntent(fragment.requireContext()));
        } else {
            Context context = (Context) owner;
            context.startActivity(settingsIntent(context));
        }
    }

    private static Intent settingsIntent(Context context) {
        // The package URI built from the app's package name tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
