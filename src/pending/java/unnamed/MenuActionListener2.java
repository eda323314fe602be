/*
 * Callbacks for a holder's menu state change, given the old state, and for item selection.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener2 {
    void onMenuChanged(MenuItemHolder holder, MenuItemState oldState);
    void onMenuItemSelected(MenuItemHolder holder, MenuItem item);
}
