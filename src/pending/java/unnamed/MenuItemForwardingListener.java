/*
 * Forwards a touch drag onto a popup menu for one of two anchors: an action menu item view (type
 * 0) or an overflow menu button (type 1). getPopup finds the popup through the anchor's presenter,
 * onForwardingStarted opens it, and onForwardingStopped lets the overflow menu close.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemForwardingListener extends ForwardingListener {
  /**
   * Set to 0 or 1 by the constructor used; every override branches on it and casts view to match.
   */
  public final int type;
  public final View view;

  public MenuItemForwardingListener(ActionMenuItemView v) {
    super(v);
    this.type = 0;
    this.view = v;
  }

  /**
   * v2 is the view handed to the base listener, while v is the button the overrides cast and use.
   */
  public MenuItemForwardingListener(OverflowMenuButton v, OverflowMenuButton v2) {
    super(v2);
    this.type = 1;
    this.view = v;
  }

  @Override
  public final ShowableListMenu getPopup() {
    View target;
    int i = this.type;
    ShowableListMenu showableListMenu = null;
    target = this.view;
    switch (i) {
      case 0:
        ActionMenuItemView itemView = (ActionMenuItemView) target;
        PopupCallback popupCallback = itemView.mPopupCallback;
        if (popupCallback != null) {
          // The popup comes from the presenter's actionButtonPopup; a null callback or popup
          // yields null.
          MenuPopupHelper actionButtonPopup = ((ActionMenuPopupCallback) popupCallback).presenter.actionButtonPopup;
          if (actionButtonPopup != null) {
            showableListMenu = actionButtonPopup.getPopup();
          }
        }

        return showableListMenu;
      default:
        OverflowMenuButton overflowButton = (OverflowMenuButton) target;
        MenuPopupHelper overflowPopup = overflowButton.presenter.overflowPopup;
        if (overflowPopup != null) {
          showableListMenu = overflowPopup.getPopup();
        }

        return showableListMenu;
    }
  }

  @Override
  public final boolean onForwardingStarted() {
    View target;
    int i = this.type;
    target = this.view;
    switch (i) {
      case 0:
        ActionMenuItemView itemView = (ActionMenuItemView) target;
        ItemInvoker itemInvoker = itemView.mItemInvoker;
        // For an item, forwarding starts only if invoking the item produced a popup that is now
        // showing.
        if (itemInvoker != null && itemInvoker.invokeItem(itemView.mItemData)) {
          ShowableListMenu popup = this.getPopup();
          return popup != null && popup.isShowing();
        }
        return false;
      default:
        OverflowMenuButton overflowButton = (OverflowMenuButton) target;
        overflowButton.presenter.showOverflowMenu();
        // For the overflow button, forwarding always counts as started once the menu is asked to
        // show.
        return true;
    }
  }

  @Override
  public boolean onForwardingStopped() {
    switch (this.type) {
      case 1:
        OverflowMenuButton overflowButton = (OverflowMenuButton) this.view;
        // A pending open request keeps the menu from being hidden
        if (overflowButton.presenter.postedOpenRunnable != null) {
          return false;
        }
        overflowButton.presenter.hideOverflowMenu();
        return true;
      default:
        // Item views use the base class behaviour.
        return super.onForwardingStopped();
    }
  }
}
