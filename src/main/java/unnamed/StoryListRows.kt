/*
 * View holders and helpers for two lists: the story rows below a header, and the Facebook post
 * rows. Holders wire their listeners once in init and resolve the row from absoluteAdapterPosition
 * at tap time, so a reused holder acts on the item it shows now. The small objects and extension
 * properties give callers static or renamed access to Kotlin extensions, Coil builders and entity
 * fields.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.chats.ChatsActivity
import com.ixlefen.fakemessages.util.views.ItalicEmojiTextView
import com.vanniktech.emoji.EmojiTextView
import java.util.Date

/*
 * The chats tab's rows (StoryListAdapter): the header line and one row per story.
 */

/** The header row: the line that opens the custom chats screen. */
class StoryHeaderViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

/** The views of layout_story_item. */
class ViewBindingHolder(
    @JvmField val root: LinearLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val moreButton: ImageView,
    @JvmField val newImageView: ImageView,
    @JvmField val noteView: ItalicEmojiTextView,
    @JvmField val subtitleView: EmojiTextView,
    @JvmField val tagColorView: View,
    @JvmField val tagLayout: FrameLayout,
    @JvmField val titleView: EmojiTextView,
    @JvmField val kind: Int,
)

/** One story: a tap opens it in the messages editor; its more button lists note, tag and delete (DispatchHolder kind 0). */
class StoryViewHolder(@JvmField val adapter: StoryListAdapter, @JvmField val binding: ViewBindingHolder) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            // Position 0 is the header, so adapter position 3 maps to items[2]. A NO_POSITION tap
            // (-1, giving -2) or a stale index makes getOrNull return null, and the tap does
            // nothing.
            adapter.items.getOrNull(absoluteAdapterPosition - 1)?.let { adapter.viewModel.openMessagesCreator(it) }
        }
        binding.moreButton.setOnClickListener { view ->
            val menu = android.widget.PopupMenu(view.context, view)
            menu.inflate(R.menu.story_item)
            menu.setOnMenuItemClickListener(DispatchHolder(0, this, adapter))
            menu.show()
        }
    }
}

/** The header's tap (kind 18): the custom chats screen. */
class AdapterClickListener(private val kind: Int, private val adapter: StoryListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // The activity starts from the tapped view's context, so no context is held by the
        // listener.
        view.context.startActivity(Intent(view.context, ChatsActivity::class.java))
    }
}

/** A story's cover that fails to load (kind 1): the default avatar in its place. */
class ImageViewCallback(private val view: ImageView, private val kind: Int) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only errors are handled here; on success the request's target shows the image.
        view.setImageResource(R.drawable.ic_avatar)
    }
}

object TextChecks {
    /**
     * True for null, empty or whitespace-only text.
     */
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** A story's date as the list shows it: the time today, else the day (DateUtils.formatRelativeDate). */
object DateTexts {
    @JvmStatic fun format(date: Date, context: android.content.Context): String = DateUtils.formatRelativeDate(date, context)
}

object LoadRequests {
    /**
     * These are static forms of Coil's builder extensions, callable from Java; applyDefaults turns
     * on crossfade.
     */
    @JvmStatic fun target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun applyDefaults(request: ImageRequest.Builder): ImageRequest.Builder = request.crossfade(true)
}

/**
 * These read the Story fields under other names and return each field's current value, nullable as
 * stored.
 */
val Story.title: String? get() = groupName
val Story.theme: com.ixlefen.fakemessages.models.MessageApp? get() = app
fun Story.coverImage(): String? = getStoryImagePath()

/** The views of layout_post_item (a Facebook post in the Facebook tab's list). */
class PostItemViews(@JvmField val root: LinearLayout) {
    // Each view is looked up once at construction. requireViewById throws if layout_post_item
    // lacks the id, so a changed id fails at inflation rather than on first bind.
    @JvmField val imageView: ShapeableImageView = root.requireViewById(R.id.image_view)
    @JvmField val moreButton: ImageView = root.requireViewById(R.id.more_button)
    @JvmField val messageView: EmojiTextView = root.requireViewById(R.id.note_text_view)
    @JvmField val dateView: EmojiTextView = root.requireViewById(R.id.subtitle_text_view)
    @JvmField val tagDotView: View = root.requireViewById(R.id.tag_color_view)
    @JvmField val tagContainer: FrameLayout = root.requireViewById(R.id.tag_layout)
    @JvmField val nameView: EmojiTextView = root.requireViewById(R.id.title_text_view)

    companion object {
        // The row inflates against parent for its layout params but with attachToRoot false, since
        // RecyclerView adds the row itself.
        @JvmStatic fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): PostItemViews =
            PostItemViews(inflater.inflate(R.layout.layout_post_item, parent, false) as LinearLayout)
    }
}

/** One post of the Facebook tab: a tap hands it to the adapter's action (kind 2). */
class PageViewHolder(@JvmField val adapter: PageAdapter, @JvmField val binding: PostItemViews, private val action: AdapterActionLambda) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // The position is read at tap time; a row no longer in the adapter passes NO_POSITION on
        // to the action.
        itemView.setOnClickListener { action.invoke(itemView, absoluteAdapterPosition) }
        // The row's more button serves the X tab's list (its Delete menu); this list has no menu.
        binding.moreButton.visibility = View.GONE
    }
}

/** The Facebook tab's tap on a post (kind 2): the post opens with its comments (FB_POST_KEY). */
class AdapterActionLambda(private val kind: Int, private val adapter: PageAdapter) {
    fun invoke(view: View, position: Int) {
        // A null from postAt ends the tap without opening anything.
        val post = adapter.postAt(position) ?: return
        // The post travels as an Intent extra, so its type must be one that putExtra accepts.
        view.context.startActivity(
            Intent(view.context, com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity::class.java).putExtra("FB_POST_KEY", post)
        )
    }
}
/**
 * These are the same kind of renamed reads for FakeFeedEntity, each returning the stored field as
 * it is.
 */
val FakeFeedEntity.user: TwitterUser? get() = extra
val FakeFeedEntity.text: String? get() = content
val FakeFeedEntity.imageUrls: List<String>? get() = photos
