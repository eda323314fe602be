/*
 * Runnable that does one of two jobs on an auto-complete popup, chosen by kind.
 */
package unnamed;

import android.view.View;

public final class PopupDispatchRunnable implements Runnable {
    public final int kind;
    public final AutoCompletePopup popup;

    public PopupDispatchRunnable(AutoCompletePopup autoCompletePopup, int kind) {
        this.kind = kind;
        this.popup = autoCompletePopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        AutoCompletePopup autoCompletePopup = this.popup;
        switch (kind) {
            case 0:
                // Kind 0 hides the list selection highlight and requests a new layout. It does
                // nothing when no drop-down list exists.
                DropDownListView dropDownListView = autoCompletePopup.dropDownList;
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(true);
                    dropDownListView.requestLayout();
                    return;
                }
                return;
            default:
                View view = autoCompletePopup.dropDownList;
                // Re-shows only when the list is attached, has more items than child views, and
                // has no more children than listItemExpandMaximum. For example, 20 items in 5 rows
                // with a maximum of 8 re-show the popup.
                if (view != null && view.isAttachedToWindow() && autoCompletePopup.dropDownList.getCount() > autoCompletePopup.dropDownList.getChildCount() && autoCompletePopup.dropDownList.getChildCount() <= autoCompletePopup.listItemExpandMaximum) {
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before showing.
                    autoCompletePopup.popupWindow.setInputMethodMode(2);
                    autoCompletePopup.show();
                    return;
                }
                return;
        }
    }
}
