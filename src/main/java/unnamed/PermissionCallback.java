/*
 * Handles the result of a storage permission request for a PermissionOwner by checking
 * WRITE_EXTERNAL_STORAGE again. When the permission is held, launchWithContext continues the work;
 * otherwise loading is turned off and a dialog offering the settings screen is shown. Type 0 gets
 * a Context for the owner through CursorUtil, while every other type treats the owner as a
 * Fragment.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixlefen.fakemessages.R;

public final class PermissionCallback implements OnPickerResultListener {
    public final int type;
    public final PermissionOwner owner;

    public PermissionCallback(PermissionOwner permissionOwner, int i) {
        this.type = i;
        this.owner = permissionOwner;
    }

    @Override // unnamed.OnPickerResultListener
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        PermissionOwner permissionOwner = this.owner;
        switch (this.type) {
            case 0:
                bool.getClass();
                Context context = CursorUtil.getUsableContext(permissionOwner);
                // A missing context counts as not granted; checkSelfPermission returns 0 only for
                // a granted permission.
                if (context == null || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    permissionOwner.setLoading(false);
                    CollectionUtils.showMessageDialog((Context) permissionOwner, R.string.write_photos_access_required, null, R.string.open_settings, new DialogCallbackAction(permissionOwner, 2), 16);
                    return;
                }
                CursorUtil.launchWithContext(permissionOwner);
                return;
            default:
                bool.getClass();
                // The cast throws ClassCastException if the owner is not a Fragment, and
                // requireContext throws when the fragment is not attached.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) permissionOwner;
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    permissionOwner.setLoading(false);
                    Context fragmentContext = fragment.requireContext();
                    fragmentContext.getClass();
                    CollectionUtils.showMessageDialog(fragmentContext, R.string.write_photos_access_required, null, R.string.open_settings, new DialogCallbackAction(permissionOwner, 1), 16);
                    return;
                }
                CursorUtil.launchWithContext(permissionOwner);
                return;
        }
    }
}
