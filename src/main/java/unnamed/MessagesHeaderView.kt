/*
 * Builds the header bar of a messages-style preview. It inflates a layout, looks up five required
 * child views and sets up a horizontal, reversed row of avatars drawn by an AvatarAdapter. After
 * construction, a caller invokes bind to hand over the preview fragment, the title, the avatar
 * items and the width mode. Clicks on the back button, the title and the trailing video icon are
 * then turned into HeaderAction values and passed to that fragment. The overridden getters report
 * which text views take which font style and which one shows the unread count.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.HeaderAction
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.lang.ref.WeakReference

class MessagesHeaderView(
    context: Context
) : FrameLayout(context), ContextHelper, HeaderHost, BubbleRenderer,
    View.OnClickListener {

    /**
     * Assigned once in init from the lookups below; every view getter reads through it, so none of
     * them may run before that assignment.
     */
    private val binding: MessagesHeaderBinding

    private val backButton: LinearLayout
        get() = binding.backButton as LinearLayout

    private val recyclerView: RecyclerView
        get() = binding.recyclerView as RecyclerView

    private val titleTextView: DisabledEmojiEditText
        get() = binding.nameTextView as DisabledEmojiEditText

    private val unreadTextView: TextView
        get() = binding.unreadTextView as TextView

    private val videoImageView: ImageView
        get() = binding.videoImageView as ImageView

    /**
     * Held weakly so the header does not keep the fragment alive; it stays null until bind runs,
     * and clicks are then dropped.
     */
    var listener: WeakReference<HeaderEventListener>? = null

    init {
        inflate(context, R.layout.layout_messages_header, this)
        // Looks up each required child in a fixed order and stops at the first one missing.
        // missingId is advanced before each lookup, so the exception names exactly that view; for
        // example, if only the recycler view is absent, the message carries the resource name of
        // R.id.recycler_view.
        binding = run {
            // id of the view currently looked up, reported when it is missing
            var missingId = R.id.back_button
            val backButtonView = ViewLookup.findChildViewById(R.id.back_button, this) as LinearLayout?
            if (backButtonView != null) {
                missingId = R.id.name_text_view
                val nameTextView = ViewLookup.findChildViewById(R.id.name_text_view, this) as DisabledEmojiEditText?
                if (nameTextView != null) {
                    missingId = R.id.recycler_view
                    val recyclerListView = ViewLookup.findChildViewById(R.id.recycler_view, this) as RecyclerView?
                    if (recyclerListView != null) {
                        missingId = R.id.unread_text_view
                        val unreadView = ViewLookup.findChildViewById(R.id.unread_text_view, this) as TextView?
                        if (unreadView != null) {
                            missingId = R.id.video_image_view
                            val videoView = ViewLookup.findChildViewById(R.id.video_image_view, this) as ImageView?
                            if (videoView != null) {
                                return@run MessagesHeaderBinding(
                                    backButtonView,
                                    nameTextView,
                                    recyclerListView,
                                    unreadView,
                                    videoView
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // The third argument true reverses the layout, so the first avatar item sits at the
        // trailing end of the horizontal row; stackFromEnd is turned off explicitly.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        manager.stackFromEnd = false
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(
            SpacingItemDecoration(dpToPx(-34f), true)
        )
        recyclerView.adapter = AvatarAdapter(this)
        // All three views share this one listener, and onClick tells them apart by view id.
        for (view in listOf(backButton, titleTextView, videoImageView)) view.setOnClickListener(this)
    }

    fun bind(
        previewFragment: PreviewFragment,
        title: String,
        items: MutableList<Any>,
        wide: Boolean,
    ) {
        listener = WeakReference(previewFragment)
        (recyclerView.adapter as AvatarAdapter).apply {
            // Copies the caller's list so later changes to it do not reach the adapter;
            // notifyDataSetChanged then redraws every row, since no item diff is computed.
            this.items = ArrayList<Any>(items)
            notifyDataSetChanged()
        }
        titleTextView.setTextAndVisibility(title, false)
        // Wide mode gives both icons dp16 left and right padding, otherwise dp8_5, while top and
        // bottom stay dp5_5. getDimension yields pixels as a float and toInt truncates, so 16 dp
        // at density 2.625 becomes 42 px.
        if (wide) {
            backButton.setPadding(
                context.resources.getDimension(R.dimen.dp16).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt(),
                context.resources.getDimension(R.dimen.dp16).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt()
            )
            videoImageView.setPadding(
                context.resources.getDimension(R.dimen.dp16).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt(),
                context.resources.getDimension(R.dimen.dp16).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt()
            )
        } else {
            backButton.setPadding(
                context.resources.getDimension(R.dimen.dp8_5).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt(),
                context.resources.getDimension(R.dimen.dp8_5).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt()
            )
            videoImageView.setPadding(
                context.resources.getDimension(R.dimen.dp8_5).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt(),
                context.resources.getDimension(R.dimen.dp8_5).toInt(),
                context.resources.getDimension(R.dimen.dp5_5).toInt()
            )
        }
    }

    override fun onClick(v: View?) {
        // Any other id yields null, and the elvis return at the end then leaves without notifying
        // anyone; nothing is sent either when the weak reference is empty.
        val action = when (v?.id) {
            R.id.back_button -> HeaderAction.BACK
            R.id.name_text_view -> HeaderAction.TITLE
            // Tapping toggles the icon. A shown icon is removed, the view is fixed at 40 dp square
            // so it keeps a tappable size, and a toast is shown. An empty view gets the icon back
            // and wraps its content again. Both cases report TRAILING_ICON.
            R.id.video_image_view -> {
                with(videoImageView) {
                    if (drawable != null) {
                        setImageDrawable(null)
                        layoutParams = layoutParams.apply {
                            width = dpToPx(40f)
                            height = dpToPx(40f)
                        }
                        ToastHelper.showToast(context, R.string.facetime_icon_helper)
                    } else {
                        setImageResource(R.drawable.ic_video_line)
                        layoutParams = layoutParams.apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
                HeaderAction.TRAILING_ICON
            }

            else -> null
        }
        (listener?.get() as PreviewFragment?)?.handleHeaderAction(action ?: return)
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.MESSAGES

    override fun getUnreadMessagesTextView(): TextView = unreadTextView

    /**
     * The unread counter takes the LIGHT style and the title NORMAL; no view is italic and there
     * is no message text view, as the two members below show.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            Pair(
                TextStyle.LIGHT,
                listOf(unreadTextView)
            ),
            Pair(
                TextStyle.NORMAL,
                listOf(titleTextView)
            )
        )

    override fun getItalicTextViewList(): List<TextView>
        = emptyList()

    val messageTextView: TextView?
        get() = null
}
