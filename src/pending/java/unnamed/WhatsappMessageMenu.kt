/*
 * Builds a draggable popup menu and fills it with per-message options. On construction it inflates
 * its layout into itself, binds the required child views by id, and throws if any is missing. It
 * then routes touches on the clickable view to this menu, sets up the list with a MenuAdapter and
 * an optional divider decoration, and picks the card colour from a preference. handleMove later
 * swaps the adapter's option list and toggles the divider and the "more" text, so it relies on
 * init having installed the MenuAdapter first.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.ixlefen.fakemessages.R
import java.util.function.Consumer

class WhatsappMessageMenu(context: Context) : DraggableLayout(context, null) {

    override var isTouchMoved: Boolean = false
    override var dY: Float = 0f
    override var doOnMoved: Consumer<MoveEvent>? = null

    private val binding: WhatsappMessageMenuBinding

    /**
     * The menu exposes itself, not one of its children, as movingView.
     */
    override val movingView: View get() = this

    private val recyclerView: RecyclerView get() = binding.recyclerView
    /**
     * Casts on every access, so it only works after init installs the MenuAdapter; any other
     * adapter type, or none, makes the cast throw.
     */
    private val adapter: MenuAdapter
        get() = recyclerView.adapter as MenuAdapter
    private val cardView: MaterialCardView get() = binding.menuCardView
    private val divider: MaterialDivider get() = binding.divider
    private val moreTextView: TextView get() = binding.moreTextView

    init {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findChildViewById calls below find them.
        View.inflate(context, R.layout.whatsapp_message_menu, this)
        // Each lookup runs only if the previous one found its view, so the throw below is reached
        // only on a miss. For example, if clickable_view and divider exist but menu_card_view does
        // not, missingId is left at menu_card_view.
        binding = run {
            // Tracks the id of the first required child view that is missing
            var missingId = R.id.clickable_view
            val clickableView = ViewBinder.findChildViewById(R.id.clickable_view, this)
            if (clickableView != null) {
                missingId = R.id.divider
                // The nullable cast still throws ClassCastException if a view with this id exists
                // but has a different type; only absence reaches the NullPointerException below.
                val divider = ViewBinder.findChildViewById(R.id.divider, this) as MaterialDivider?
                if (divider != null) {
                    missingId = R.id.menu_card_view
                    val menuCardView = ViewBinder.findChildViewById(R.id.menu_card_view, this) as MaterialCardView?
                    if (menuCardView != null) {
                        missingId = R.id.more_text_view
                        val moreTextView = ViewBinder.findChildViewById(R.id.more_text_view, this) as TextView?
                        if (moreTextView != null) {
                            missingId = R.id.recycler_view
                            val recyclerView = ViewBinder.findChildViewById(R.id.recycler_view, this) as RecyclerView?
                            if (recyclerView != null) {
                                return@run WhatsappMessageMenuBinding(
                                    clickableView = clickableView,
                                    divider = divider,
                                    menuCardView = menuCardView,
                                    moreTextView = moreTextView,
                                    recyclerView = recyclerView
                                )
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its full resource name for the error
            // message.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding.apply {
            // Only touches on the clickable child are sent to this menu's touch handling, not
            // touches anywhere on the menu.
            clickableView.setOnTouchListener(this@WhatsappMessageMenu)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // This is the instance that the adapter getter casts back to MenuAdapter.
            recyclerView.adapter = MenuAdapter(DiffCallback(17))
            recyclerView.isClickable = false
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)
            // getDrawable may return null, and the list then simply gets no divider decoration.
            if (drawable != null) {
                recyclerView.addItemDecoration(DrawableDividerDecoration(drawable))
            }
            // A null preferences object and a missing key both resolve to true. For example,
            // preferences == null gives true, which selects whatsapp_2024_received_bg.
            val preferences: SharedPreferences? = AbstractValueEncoder.preferences
            cardView.setCardColor(
                when (preferences?.getBoolean("whatsapp_2024_ui", true) ?: true) {
                    true -> R.color.whatsapp_2024_received_bg
                    else -> R.color.whatsapp_received_bg
                }
            )
        }
    }

    /**
     * Chooses one of two option sets depending on message.isSameGroup(movingTouchY), then picks
     * the first matching message state in order. A deleted message therefore gets the deleted list
     * even if it is also downloadable.
     */
    override fun handleMove(
        message: Message2,
        messageStyle: TwitterUser,
        movingTouchY: Int?
    ) {
        return when (message.isSameGroup(movingTouchY)) {
            true -> {
                // Both branches set the divider and the more text, so each call fully resets their
                // visibility whatever the previous call did.
                divider.gone()
                moreTextView.gone()
                adapter.setItems(
                    when {
                        // In this branch a deleted message offers MoreOption alone.
                        message.isDeleted -> listOf(MoreOption)
                        message.isDownloadable() -> arrayOf(
                            ReplyOption,
                            CopyOption,
                            StarOption,
                            ForwardOption,
                            MoreOption,
                        ).toList()
                        // This branch tests hasMediaUrls and then hasViewOnce, while the other
                        // branch tests hasMedia; the two media lists also differ in whether
                        // EditOption is offered.
                        message.hasMediaUrls() -> arrayOf(
                            CopyOption,
                            StarOption,
                            InfoOption,
                            ForwardOption,
                            SaveOption.SAVE,
                            MoreOption,
                        ).toList()
                        message.hasViewOnce() -> arrayOf(
                            CopyOption,
                            EditOption,
                            MoreOption,
                        ).toList()
                        else -> arrayOf(
                            CopyOption,
                            StarOption,
                            InfoOption,
                            EditOption,
                            ForwardOption,
                            ShareOption,
                            MoreOption,
                        ).toList()
                    }
                )
            }
            else -> {
                divider.visible()
                moreTextView.visible()
                adapter.setItems(
                    when {
                        message.isDeleted -> {
                            // The header text joins the messages string and messageStyle's display
                            // name with a newline, so it shows as two lines.
                            val item = TextMessageItem(
                                "${context.getString(R.string.messages)}\n${messageStyle.getDisplayName(context)}"
                            )
                            arrayOf(
                                HeaderOption,
                                item,
                                MoreOption
                            ).toList()
                        }
                        message.isDownloadable() -> arrayOf(
                            ReplyOption,
                            CopyOption,
                            StarOption,
                            ForwardOption,
                            MoreOption,
                        ).toList()
                        // Only here do media messages get EditOption together with
                        // SaveOption.SAVE.
                        message.hasMedia() -> arrayOf(
                            CopyOption,
                            StarOption,
                            InfoOption,
                            EditOption,
                            ForwardOption,
                            SaveOption.SAVE,
                            MoreOption,
                        ).toList()
                        else -> arrayOf(
                            CopyOption,
                            StarOption,
                            InfoOption,
                            ForwardOption,
                            MoreOption,
                        ).toList()
                    }
                )
            }
        }
    }
}
