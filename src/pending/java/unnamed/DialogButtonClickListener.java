/*
 * Button listener for two dialog fragments, chosen by type: 0 confirms a ColorPickerDialog's
 * current selectedColor through selectColor, and any other value records the tapped row in a
 * SingleChoiceDialog and dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogButtonClickListener(androidx.fragment.app.DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        androidx.fragment.app.DialogFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    ColorPickerDialog dialog = (ColorPickerDialog) fragment;
                    dialog.selectColor(dialog.selectedColor);
                    return;
                }
            default:
                {
                    SingleChoiceDialog choiceDialog = (SingleChoiceDialog) fragment;
                    // For a list dialog, which is the index of the clicked row; it becomes
                    // checkedItem, and pendingItem is reset to -1 before the dialog is dismissed.
                    choiceDialog.checkedItem = which;
                    choiceDialog.pendingItem = -1;
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
