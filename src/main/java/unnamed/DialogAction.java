package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button's own action. Kind 1 is the lists' "new profile" button: the dialog closes and
 * CoroutineBuildersKt.showChoiceDialog opens ProfileDialog, so it adds nothing. Kind 1 is also the
 * Cancel of the lock screen's date and time dialogs (OptionsViewHolder): the dialog just closes.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
