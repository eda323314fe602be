/*
 * Passes a dialog's dismiss event to the owning DialogFragment's onDismiss, with the value
 * DialogFragment.C returns for that fragment, and skips the call when that value is null.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogFragmentDismissListener(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        if (DialogFragment.C(dialogFragment) != null) {
            dialogFragment.onDismiss(DialogFragment.C(dialogFragment));
        }
    }
}
