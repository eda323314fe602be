/*
 * Keeps a dialog's multi-choice selection in a shared state object. Each tick adds the item's
 * string form to selectedItems, and each untick removes it.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {
    public final SelectionDialogState state;

    public MultiChoiceClickListener(SelectionDialogState selectionDialogState) {
        this.state = selectionDialogState;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        SelectionDialogState selectionDialogState = this.state;
        HashSet set = selectionDialogState.selectedItems;
        boolean z2 = selectionDialogState.changed;
        if (z) {
            // OR-ing with the old flag keeps changed true once it is set. Ticking an item that is
            // already in the set returns false and leaves the flag as it was.
            selectionDialogState.changed = set.add(selectionDialogState.items[i].toString()) | z2;
            return;
        }
        selectionDialogState.changed = set.remove(selectionDialogState.items[i].toString()) | z2;
    }
}
