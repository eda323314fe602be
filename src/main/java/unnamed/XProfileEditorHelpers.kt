/*
 * Profile editor helpers: resource and screen lookups, a text setter that skips unchanged text, a
 * fixed avatar colour per id, a popup-menu adapter and the call that hands the edited user back
 * and closes the screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.math.abs
import kotlin.math.roundToInt

// Small helpers that XProfileEditorFragment calls in these forms.

/** A colour resource read against the fragment's context. */
fun Fragment.resolveColor(id: Int): Int = requireContext().getColor(id)

/** The height of the screen in pixels. */
fun Activity.screenHeight(): Float = resources.displayMetrics.heightPixels.toFloat()

/**
 * Kotlin's roundToInt rounds halves up, so 2.5f gives 3 and -2.5f gives -2; NaN throws
 * IllegalArgumentException.
 */
val Float.roundedInt: Int
    get() = roundToInt()

/**
 * Shows text in the field unless it already shows it (so the cursor stays where the user left
 * it); moveCursorToEnd puts the cursor after the new text.
 */
fun updateEditText(editText: EditText, text: CharSequence?, moveCursorToEnd: Boolean) {
    val value = text ?: ""
    // Comparing strings ignores spans, so styled text with the same characters counts as already
    // shown and is left alone.
    if (editText.text.toString() == value.toString()) return
    editText.setText(value)
    if (moveCursorToEnd) editText.setSelection(editText.length())
}

/**
 * avatarColor indexes this table with abs(id % 6): ids 7 and -7 both give index 1, so negative ids
 * stay in range.
 */
private val AVATAR_COLORS = intArrayOf(
    Color.rgb(0x1D, 0x9B, 0xF0), Color.rgb(0x79, 0x4B, 0xC4), Color.rgb(0xF9, 0x18, 0x80),
    Color.rgb(0x00, 0xBA, 0x7C), Color.rgb(0xFF, 0x7A, 0x00), Color.rgb(0x53, 0x64, 0x71),
)

/** The colour of a letter avatar for the user with this id (the same id, the same colour). */
fun Int.avatarColor(): Int = AVATAR_COLORS[abs(this % AVATAR_COLORS.size)]

/**
 * showPopupMenu in the form that the X profile editor calls it: binder sees the menu (and the
 * anchor) before it shows, onMenuItemClick gets the clicked item.
 */
fun Context.showPopupMenu(
    view: View,
    menuRes: Int,
    gravity: Int = 0,
    binder: ((Menu, View) -> Unit)? = null,
    onMenuItemClick: (MenuItem) -> Boolean,
) = showPopupMenu(
    view, menuRes, gravity,
    binder?.let { b -> { menu: Menu -> b(menu, view) } },
    object : MenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean = onMenuItemClick(item)
    },
)

/** Leaves the editor, handing the (saved) user back under USER_KEY. */
fun XProfileEditorFragment.closeEditor() {
    // A fragment that is no longer attached has no activity, so nothing is set or finished.
    val activity = activity ?: return
    // Scoped to the activity, so this is the same instance the editor wrote to, not a new one for
    // this fragment.
    val viewModel = ViewModelProvider(activity)[XProfileViewModel::class.java]
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("USER_KEY", viewModel.currentUser))
    activity.finish()
}
