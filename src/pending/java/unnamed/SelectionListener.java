/*
 * Reacts to spinner item selection for one of two targets, chosen by kind. Kind 0 treats the
 * target as a DropDownPreference and stores the newly chosen entry. Any other kind treats it as a
 * PopupOwner and un-hides the selection in its drop-down list. Clearing the selection has no
 * effect for any kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DropDownPreference dropDownPreference = (DropDownPreference) target;
                // A negative position means no item. Otherwise the entry at that position in U is
                // compared with V, and only a different value goes to a and E, so picking the
                // current entry again changes nothing.
                if (position >= 0) {
                    String value = dropDownPreference.U[position].toString();
                    if (!value.equals(dropDownPreference.V)) {
                        dropDownPreference.a(value);
                        dropDownPreference.E(value);
                        return;
                    }
                    return;
                }
                return;
            default:
                // -1 is AdapterView.INVALID_POSITION. Any other position un-hides the selection,
                // and only when the popup list exists.
                if (position != -1) {
                    PopupList popupList = ((PopupOwner) target).dropDownList;
                    if (popupList != null) {
                        popupList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    private final void ignoreSecondSelection(AdapterView it) {
    }

    private final void ignoreFirstSelection(AdapterView it) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
        }
    }
}
