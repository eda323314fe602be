/*
 * Dismiss listener whose only action is loading the ChatFragment companion reference into a local;
 * it changes no state.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatFragmentCompanion companion = ChatFragment.Companion;
    }
}
