/*
 * A draggable message menu built on DraggableLayout. Construction inflates the layout, looks up
 * five child views into a WhatsappMessageMenuBinding, and sets up its list with a
 * StatusIconAdapter and a divider decoration. Touches on the clickable view are routed to this
 * layout as the touch listener. handleMove replaces the list with one of two fixed item sets,
 * chosen by whether the message is in the same group at the given position.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.ixlefen.fakemessages.R

import java.util.function.Consumer

class MessengerMessageMenu(context: Context) : unnamed.DraggableLayout(context, null) {

    /**
     * Read and written only through the isTouchMoved and setTouchMoved overrides.
     */
    private var touchMoved = false
    override var doOnMoved: Consumer<unnamed.UnitValue>? = null
    override var dY = 0f

    val binding: unnamed.WhatsappMessageMenuBinding
    /**
     * The cast fails if the list is ever given an adapter other than the one set in init.
     */
    private val adapter get() = recyclerView.adapter as unnamed.StatusIconAdapter

    init {
        inflate(context, R.layout.messenger_message_menu, this)
        // Each missing view throws a NullPointerException naming the resource, before binding is
        // assigned.
        val clickable: View = unnamed.ViewLookup.findChild(R.id.clickable_view, this)
            ?: throw missingViewError(R.id.clickable_view)
        val dividerView = unnamed.ViewLookup.findChild(R.id.divider, this) as MaterialDivider?
            ?: throw missingViewError(R.id.divider)
        val menuCard = unnamed.ViewLookup.findChild(R.id.menu_card_view, this) as MaterialCardView?
            ?: throw missingViewError(R.id.menu_card_view)
        val moreText = unnamed.ViewLookup.findChild(R.id.more_text_view, this) as TextView?
            ?: throw missingViewError(R.id.more_text_view)
        val recycler = unnamed.ViewLookup.findChild(R.id.recycler_view, this) as RecyclerView?
            ?: throw missingViewError(R.id.recycler_view)
        binding = unnamed.WhatsappMessageMenuBinding(
            clickable,
            dividerView,
            menuCard,
            moreText,
            recycler
        )
        binding.clickableView.setOnTouchListener(this)
        // recyclerView is a getter over binding, so it works only after binding has been assigned
        // just above.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = unnamed.StatusIconAdapter(unnamed.ItemCallback(5))
        // If the divider drawable cannot be loaded, the decoration is simply skipped.
        ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)?.let { drawable ->
            recyclerView.addItemDecoration(unnamed.DrawableDividerDecoration(drawable))
        }
    }

    private fun missingViewError(id: Int) =
        NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    override final val movingView get() = this
    override final fun isTouchMoved() = touchMoved
    override fun setTouchMoved(touchMoved: Boolean) {
        this.touchMoved = touchMoved
    }
    override final fun handleMove(message: unnamed.Message2, user: unnamed.TwitterUser, position: Int?) {
        // Both branches pass three items. A message in the same group gets reply, copy and unsend,
        // and any other message gets the two reply items and forward.
        val items = if (message.isSameGroup(position)) {
            listOf(
                unnamed.ReplyButtonType.REPLY,
                unnamed.CopyMenuItem.COPY,
                unnamed.UnsendAction.UNSEND
            )
        } else {
            listOf(
                unnamed.ReplyButtonType.REPLY,
                unnamed.ReplyMenuItem.REPLY,
                unnamed.ForwardMenuItem.FORWARD
            )
        }

        adapter.setItems(items)
    }

    private val recyclerView get() = binding.recyclerView
    private val moreTextView get() = binding.moreTextView
    private val cardView get() = binding.menuCardView
    private val divider get() = binding.divider
}
