package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider

/**
 * Views of the message menu (clickable drag handle, divider, menu card, more text, list), shared
 * by WhatsappMessageMenu and MessengerMessageMenu.
 */
class WhatsappMessageMenuBinding(
    @JvmField val clickableView: View,
    @JvmField val divider: MaterialDivider,
    @JvmField val menuCardView: MaterialCardView,
    @JvmField val moreTextView: TextView,
    @JvmField val recyclerView: RecyclerView
)
