/*
 * When the text view finishes layout, builds a rounded GradientDrawable for the sent-message
 * bubble from the view holder's state and sets it as the text view's background. The fill comes
 * from the holder's colour settings, all corners start at dp24, and corners listed in the holder's
 * items are tightened to dp5.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SenderClickListener(val kind: Int, val target: Any?) : TextLayoutListener {
    override fun onTextLayout(text: LayoutedDisabledEmojiEditText) {
        val g = GradientDrawable()
        // target must be a MessageViewHolder7, otherwise this cast throws ClassCastException.
        val holder = target as MessageViewHolder7
        val color: Int
        // Short text gets a clear fill; otherwise the holder's textColor wins, falling back to the
        // default sent background.
        if (holder.shortText) {
            color = holder.resolveColor(R.color.clear)
        } else {
            color = holder.textColor ?: holder.resolveColor(R.color.x_sent_message_background)
        }
        g.setColor(color)
        // setCornerRadii takes x/y pairs in order top-left, top-right, bottom-right, bottom-left,
        // so indices 2–3 are top-right and 4–5 bottom-right.
        val r = FloatArray(8)
        for (i in r.indices) {
            r[i] = holder.resolveDimen(R.dimen.dp24)
        }
        if (!holder.items.isEmpty()) {
            val iterator: Iterator<*> = holder.items.iterator()
            while (iterator.hasNext()) {
                // Every element of items must be a Corner, and corners other than the two
                // right-hand ones keep dp24.
                val item = iterator.next() as Corner
                when (item) {
                    Corner.TOP_RIGHT -> {
                        r[3] = holder.resolveDimen(R.dimen.dp5)
                        r[2] = holder.resolveDimen(R.dimen.dp5)
                    }

                    Corner.BOTTOM_RIGHT -> {
                        r[5] = holder.resolveDimen(R.dimen.dp5)
                        r[4] = holder.resolveDimen(R.dimen.dp5)
                    }

                    else -> {}
                }
            }
        }
        g.setCornerRadii(r)
        (holder.binding.textPool as LayoutedDisabledEmojiEditText).setBackground(g)
    }

}
