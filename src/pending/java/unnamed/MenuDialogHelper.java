/*
 * Connects a dialog showing an options menu to that menu and its presenter. A click performs the
 * item at the clicked index through the presenter's adapter. Dismissing the dialog tells the
 * presenter that all menus are closing. Menu and back keys are tracked from press to release, and
 * the release closes the menu. menu, dialog and presenter must all be set before the dialog raises
 * any callback.
 */
package unnamed;
import androidx.appcompat.app.AppCompatDialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public OptionsMenu menu;
    public AlertDialog2 dialog;
    public MenuPresenter presenter;

    public MenuDialogHelper() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        OptionsMenu menuImpl = this.menu;
        MenuPresenter menuPresenter = this.presenter;
        MenuAdapter adapter;
        // The adapter is created on first use and stored on the presenter, so later clicks reuse
        // it.
        if ((adapter = menuPresenter.adapter) == null) {
            adapter = new MenuAdapter(menuPresenter);
            menuPresenter.adapter = adapter;
        }
        menuImpl.performItemAction(adapter.getItem(n), 0);
    }

    @Override
    public void onCloseMenu(OptionsMenu closedMenu, boolean allMenusAreClosing) {
        // The dialog is dismissed only when every menu is closing or the closed menu is this
        // helper's menu.
        if (allMenusAreClosing || closedMenu == this.menu) {
            AppCompatDialog appCompatDialog = this.dialog;
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
            }
        }

    }

    @Override
    public boolean onOpenSubMenu(OptionsMenu subMenu) {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        OptionsMenu menuImpl = this.menu;
        // Key codes 82 and 4 are the menu and back keys. A first press with no repeat starts
        // tracking and is consumed.
        if (keyCode == 82 || keyCode == 4) {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(keyEvent)) {
                            menuImpl.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Keys not consumed above are offered to the menu as shortcuts. This includes other keys
        // and presses where no dispatcher state is available.
        return menuImpl.performShortcut(keyCode, keyEvent, 0);
    }
}
