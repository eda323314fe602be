/*
 * Acts as a one-argument callback that updates XFontActivity's views, with kind choosing what the
 * argument is. Kind 0 takes a TweetFont, kind 1 a TweetFontWeight, and any other kind a Map whose
 * values feed the recycler view's adapter. It returns Unit when done, or null when the adapter is
 * missing.
 */
package unnamed

import android.view.View
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity

class FontBinder(val activity: XFontActivity, val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val font = p1 as TweetFont?
                if (font != null) {
                    activity.fontNameView().text = font.name
                    // A user-imported font shows the import button and hides the weight view;
                    // every other font does the reverse, so exactly one of the two is visible.
                    if (font == TweetFont.USER_IMPORTED) {
                        activity.importButton().visibility = View.VISIBLE
                        activity.weightView().visibility = View.GONE
                    } else {
                        activity.importButton().visibility = View.GONE
                        activity.weightView().visibility = View.VISIBLE
                    }
                } else {
                    // A null font hides only the name view; the import button and weight view keep
                    // whatever visibility they had before.
                    activity.fontNameView().visibility = View.GONE
                }
            }
            1 -> {
                val weight = p1 as TweetFontWeight?
                if (weight != null) {
                    activity.weightView().text = weight.name
                } else {
                    activity.weightView().visibility = View.GONE
                }
            }
            else -> {
                // Only the map's values are submitted, in the map's own iteration order; the keys
                // are dropped.
                val map = p1 as Map<*, *>
                val adapter = activity.recyclerView().adapter
                if (adapter != null) {
                    (adapter as XFontActivity.Adapter).submit(map.values.toList())
                } else {
                    ResultUtils.fail("null cannot be cast to non-null type com.ixlefen.fakemessages.screens.font.xfont.XFontActivity.Adapter")
                    // Returning null instead of Unit lets the caller tell a missing adapter apart
                    // from a completed bind.
                    return null
                }
            }
        }
        return Unit
    }
}
