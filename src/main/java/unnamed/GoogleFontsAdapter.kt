/*
 * Passes a loaded font and the name of its target view to the style fragment's view model, inside
 * a coroutine that ends with the fragment's lifecycle.
 */
package unnamed

import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The Google font picked in GoogleFontsDialogFragment becomes the story's font (message style screen). */
class GoogleFontsAdapter(@JvmField val kind: Int, @JvmField val fragment: MessageStyleFragment) : FontLoadListener {
    override fun onFontLoaded(font: FontItem, typeface: Typeface, targetView: String) {
        fragment.lifecycleScope.launch { fragment.viewModel.selectGoogleFont(font, targetView) }
    }
}
