/*
 * Popup for an overflow menu presenter, built in two modes by the constructor used. Mode 0 shows a
 * sub-menu and may anchor to the presenter's overflow button or menu view. Mode 1 shows the
 * overflow menu itself with END drop-down gravity. Both take the presenter's popupCallback as
 * their presenter callback and pass it to the popup view when one exists. On dismiss, each mode
 * clears the presenter's reference to it before the base dismissal, and mode 1 also closes the
 * presenter's menu.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixlefen.fakemessages.R;

public final class OverflowMenuPopup extends MenuPopupController {
    /**
     * 0 for the sub-menu constructor and 1 for the overflow-menu constructor. dismiss branches on
     * it.
     */
    public final int mode;
    public final OverflowMenuPresenter owner;

    public OverflowMenuPopup(OverflowMenuPresenter owner, Context context, SubMenuModel menu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, view, false);
        mode = 0;
        this.owner = owner;
        // Only when bit 32 of the sub-menu item's flags is clear is the anchor replaced: by the
        // overflow button, or by the menu view when there is no button.
        if ((((MenuItemModel) menu.getItem()).flags & 32) != 32) {
            View anchor = owner.overflowButton;
            anchorView = anchor == null ? (View) owner.menuView : anchor;
        }
        // Stores the presenter's callback and also keeps it cast to ControllerHolder for the popup
        // view.
        ControllerHolder callback = (ControllerHolder) (presenterCallback = owner.popupCallback);
        PopupMenuView popupView = this.popup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        int mode = this.mode;
        OverflowMenuPresenter owner = this.owner;
        switch (mode) {
            case 0:
                // Resets the presenter's sub-menu state so it no longer points at this dismissed
                // popup.
                owner.actionButtonPopup = null;
                owner.openSubMenuId = 0;
                super.dismiss();
                return;
            default:
                {
                    MenuItemHolder menu = owner.menu;
                    // Closes the presenter's menu if it has one, and drops the overflow popup
                    // reference before the base dismissal.
                    if (menu != null) {
                        menu.close();
                    }
                    owner.overflowPopup = null;
                    super.dismiss();
                    return;
                }
        }
    }

    public OverflowMenuPopup(OverflowMenuPresenter owner, Context context, MenuItemHolder menu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, view, true);
        mode = 1;
        this.owner = owner;
        // Overflow menus drop down aligned to the end edge.
        dropDownGravity = Gravity.END;
        ControllerHolder callback = (ControllerHolder) (presenterCallback = owner.popupCallback);
        PopupMenuView popupView = this.popup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }
}
