package unnamed

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

/** The Kotlin form of UiUtils.showPopupMenu: shows menuRes anchored at view. */
fun Context.showPopupMenu(
    view: View,
    menuRes: Int,
    gravity: Int = 0,
    invokable: ((Menu) -> Unit)? = null,
    onMenuItemClickListener: MenuItemClickListener,
    onDismissListener: PopupMenu.OnDismissListener? = null,
) = UiUtils.showPopupMenu(this, view, menuRes, gravity, invokable, onMenuItemClickListener, onDismissListener, 0)
