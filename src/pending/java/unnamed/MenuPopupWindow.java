/*
 * Popup list that forwards menu item selection and menu change events to an optional listener, and
 * builds its menu view as a MenuListView that reports hover back to this popup. A static block
 * looks up PopupWindow's setTouchModal method by reflection.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupListBase implements MenuActionListener2 {
    public static final Method setTouchModalMethod;
    /**
     * May be null; events are then dropped.
     */
    public WhatsNewBinding listener;

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override // unnamed.MenuActionListener2
    public final void onMenuItemSelected(MenuItemHolder menuHolder, MenuItem menuItem) {
        WhatsNewBinding currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onMenuItemSelected(menuHolder, menuItem);
        }
    }

    @Override // unnamed.MenuActionListener2
    public final void onMenuChanged(MenuItemHolder menuHolder, MenuItemState state) {
        WhatsNewBinding currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onMenuChanged(menuHolder, state);
        }
    }

    @Override // unnamed.PopupListBase
    public final PopupListView createMenuView(Context context, boolean z) {
        MenuListView menuListView = new MenuListView(context, z);
        // The view reports hover to this popup, which forwards to the listener above.
        menuListView.setHoverListener(this);
        return menuListView;
    }

    static {
        Method method = null;
        try {
            // The lookup runs only on API 28 and below, so the field is null on newer versions.
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }
}
