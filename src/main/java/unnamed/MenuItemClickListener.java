package unnamed;

/**
 * A menu item click callback, `boolean onMenuItemClick(MenuItem)`: the one interface behind the
 * app's popup menus (UiUtils.showPopupMenu, the platform and AppCompat PopupMenu) and toolbar menus,
 * so one listener class serves all of them.
 */
public interface MenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
}
