/*
 * Forwards a dialog's cancel event to the wrapped DialogFragment. When DialogFragment.C(fragment)
 * is non-null, that value is passed to the fragment's own onCancel; otherwise nothing happens.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogCancelListener(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // C is called again on the next line, so this check only ensures that onCancel is not
        // reached with a null from the first call.
        if (androidx.fragment.app.DialogFragment.C(fragment) != null) {
            androidx.fragment.app.DialogFragment dialogFragment = fragment;
            dialogFragment.onCancel(androidx.fragment.app.DialogFragment.C(dialogFragment));
        }
    }
}
