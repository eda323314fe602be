/*
 * Feeds a RecyclerView with one clickable header row followed by one row per Story in items.
 * getItemViewType separates position 0 (type 0) from every later position (type 1).
 * onCreateViewHolder either builds the header TextView in code or inflates the story layout and
 * looks up each required child. onBindViewHolder maps position p to items[p - 1] and fills the
 * title, date, cover image, new badge, note and tag. Nothing here notifies the adapter when items
 * changes, so whoever edits the list must do that.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.target

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.util.views.ItalicEmojiTextView
import com.vanniktech.emoji.EmojiTextView

class StoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public mutable list read by both getItemCount and onBindViewHolder, so its indices must stay
     * in step with what the adapter was last told.
     */
    @JvmField val items: MutableList<Story> = ArrayList()
    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException; no code in this class reads it.
     */
    lateinit var viewModel: StoriesFragment

    // Position 0 is the header, so the stories start at position 1.
    override fun getItemCount(): Int = items.size + 1

    /**
     * Only two types exist, and onCreateViewHolder branches on exactly these values: 0 builds the
     * header and anything else builds a story row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // The header is built without a layout file, and its text size is 16dp converted to
            // pixels and applied as COMPLEX_UNIT_PX.
            val textView =
                TextView(parent.context).also { tv ->
                    tv.setText(R.string.try_custom_chats_screen)
                    tv.typeface =
                        FontLoader.load(tv.context, R.font.sfuitext_medium)
                    tv.setTextColor(tv.context.getColor(R.color.whatsapp_green))
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        UiUtils.dpToPx(16f).toFloat()
                    )
                    tv.setPadding(0, UiUtils.dpToPx(8f), 0, UiUtils.dpToPx(8f))
                    // The click listener is given the constant 18 and this adapter unchanged.
                    tv.setOnClickListener(AdapterClickListener(18, this))
                }
            return StoryHeaderViewHolder(textView)
        } else {
            val view =
                android.view.LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_story_item,
                    parent,
                    false
                )
            // Id of the first child view that could not be found.
            var missingId = R.id.image_view
            val imageView =
                ViewFinder.findChildViewById(R.id.image_view, view) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.more_button
                val moreButton = ViewFinder.findChildViewById(R.id.more_button, view) as ImageView?
                if (moreButton != null) {
                    missingId = R.id.new_image_view
                    val newImageView =
                        ViewFinder.findChildViewById(R.id.new_image_view, view) as ImageView?
                    if (newImageView != null) {
                        missingId = R.id.note_text_view
                        val noteTextView =
                            ViewFinder.findChildViewById(R.id.note_text_view, view) as ItalicEmojiTextView?
                        if (noteTextView != null) {
                            missingId = R.id.subtitle_text_view
                            val subtitleTextView =
                                ViewFinder.findChildViewById(R.id.subtitle_text_view, view) as EmojiTextView?
                            if (subtitleTextView != null) {
                                missingId = R.id.tag_color_view
                                val tagColorView = ViewFinder.findChildViewById(R.id.tag_color_view, view)
                                if (tagColorView != null) {
                                    missingId = R.id.tag_layout
                                    val tagLayout =
                                        ViewFinder.findChildViewById(R.id.tag_layout, view) as FrameLayout?
                                    if (tagLayout != null) {
                                        missingId = R.id.title_text_view
                                        val titleTextView =
                                            ViewFinder.findChildViewById(R.id.title_text_view, view) as EmojiTextView?
                                        if (titleTextView != null) {
                                            // The root is cast to LinearLayout, so a layout with a
                                            // different root type throws ClassCastException; the
                                            // trailing 6 is passed through to ViewBindingHolder as
                                            // is.
                                            val binding =
                                                ViewBindingHolder(
                                                    view as LinearLayout,
                                                    imageView,
                                                    moreButton,
                                                    newImageView,
                                                    noteTextView,
                                                    subtitleTextView,
                                                    tagColorView,
                                                    tagLayout,
                                                    titleTextView,
                                                    6
                                                )
                                            return StoryViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/name form so the failure
            // message names the missing child.
            ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Not reached: fail throws when the layout lacks a required child.
            throw IllegalStateException("unreachable")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryHeaderViewHolder) {
            // The header has nothing to bind.
        } else if (holder is StoryViewHolder) {
            // The index is shifted by one for the header, so position 1 binds items[0] and the
            // last position binds items[items.size - 1].
            val story = items[position - 1]
            val binding = holder.binding
            val title = story.title
            val app: MessageApp? = story.theme
            // A null theme gives an empty appName, and then the generic new_story string is shown
            // even when story.title is set.
            val appName = if (app != null) UiUtils.capitalize(app.name) else ""
            if (appName.length == 0) {
                (binding.titleView as EmojiTextView).setText(R.string.new_story)
            } else {
                // For example, a title of "Trip" gives the capitalized app name followed by ":
                // Trip", while a null or blank title gives the app name alone with no colon.
                val fullTitle =
                    appName + (if (title != null && !TextChecks.isBlank(title)) ": " + title else "")
                (binding.titleView as EmojiTextView).text = fullTitle
            }
            val subtitleView = binding.subtitleView as EmojiTextView
            val date = story.updatedAt
            val context = holder.itemView.context
            // The context comes from the row's itemView and is used to format the story's
            // updatedAt value.
            subtitleView.text = DateTexts.format(date, context)

            val imageView = binding.imageView as ShapeableImageView
            val imageSource = story.coverImage()
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = LoadRequestBuilder(imageView.context)
            request.data(imageSource)
            LoadRequests.target(request, imageView)
            // Scale type and tint are set on every bind, before the load is enqueued, so the image
            // view is configured the same way on each pass.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.imageTintList = null
            request.listener(ImageViewCallback(imageView, 1))
            // applyDefaults runs after the data, target and listener are set, and only then is the
            // request built and enqueued on the shared Coil loader.
            LoadRequests.applyDefaults(request)
            imageLoader.enqueue(request.build())

            (binding.newImageView as ImageView).visibility = if (story.isNew) View.VISIBLE else View.GONE
            val note = story.note
            // A null or empty note hides the view. Visibility is set in both branches because a
            // recycled holder still carries the previous story's state.
            if (note != null && note.length != 0) {
                (binding.noteView as ItalicEmojiTextView).text = note
                (binding.noteView as ItalicEmojiTextView).visibility = View.VISIBLE
            } else {
                (binding.noteView as ItalicEmojiTextView).visibility = View.GONE
            }
            val tag: Tag? = story.tag
            // The early return skips the GONE below, so the tag layout is hidden only when tag is
            // null. The swatch tint comes from tag.getColor, using the row's resources.
            if (tag != null) {
                (binding.tagLayout as FrameLayout).visibility = View.VISIBLE
                val tagColorView = binding.tagColorView as View
                val resources = holder.itemView.resources
                tagColorView.backgroundTintList = ColorStateList.valueOf(tag.getColor(resources))
                return
            }
            (binding.tagLayout as FrameLayout).visibility = View.GONE
        }
    }
}
