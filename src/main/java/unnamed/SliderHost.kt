/*
 * The fragment owns its view binding only between onViewCreated and onDestroyView, and every
 * drawing helper writes through it. The view model outlives the view, so writes that must finish
 * (the like, the media ratio) run in viewModelScope, while loads run in the view lifecycle scope.
 * Data arrives through two observers: feedState for the header, and a comments LiveData that
 * bindHeader replaces each time the post is bound. The pager, its dots and the comment list are
 * three RecyclerViews set up once per view, and the pager's scroll listener keeps the dots in
 * step.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch

/**
 * FeedActivity's feed fragment (tag "FeedFragment"): one Instagram feed post (KEY_FEED_ID) over the
 * activity's MessageRepository3. The author header with its story badge (ChatFragmentCallback kind
 * 0), the photo pager at the post's media ratio with its page dots, the like, likes, caption,
 * "view all N comments" and date (FbPostFragmentUpdater), and the post's comments, filtered and
 * capped by the post's own fields (ChatFragmentCallback, ConsumerDispatcher kind 9). A tap on a
 * photo asks for the media ratio (ConsumerDispatcher kind 10).
 */
class SliderHost : Fragment(R.layout.fragment_feed) {

    /**
     * ViewModelLazy creates the view model on first access and then keeps it. IntSequence kind 0
     * supplies the store and kind 1 the creation extras, and the casts give it those function
     * types.
     */
    private val viewModelLazy = ViewModelLazy(
        MessageRepository3::class,
        @Suppress("UNCHECKED_CAST") (IntSequence(this, 0) as () -> androidx.lifecycle.ViewModelStore),
        { MessageRepository3.FACTORY },
        @Suppress("UNCHECKED_CAST") (IntSequence(this, 1) as () -> androidx.lifecycle.viewmodel.CreationExtras),
    )

    /**
     * Null whenever there is no view, so helpers use safe calls. updatePageIndicator uses !! and
     * therefore needs a live view.
     */
    @JvmField
    var binding: FeedPostBinding? = null

    /**
     * The comments source that bindHeader last observed. It is kept so the next bind removes that
     * observer first; without this, each bind would add one more observer and ChatFragmentCallback
     * kind 1 would run once for each.
     */
    private var comments: androidx.lifecycle.LiveData<*>? = null

    val viewModel: MessageRepository3 get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FeedPostBinding(view)
        this.binding = binding
        // A horizontal list plus PagerSnapHelper makes the photos page one at a time, because each
        // photo fills the pager.
        binding.photoPager.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.photoPager)
        binding.photoPager.adapter = BitmapAdapter(this)
        binding.photoPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Mid-swipe no page is fully visible and this gives -1, so no dot matches and all
                // are dimmed until the snap settles.
                val page = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                updatePageIndicator(recyclerView.adapter!!.itemCount, page)
            }
        })
        binding.pageIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.pageIndicator.adapter = FbSliderAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CommentAdapter(this)
        // "View all N comments": the comment-action sheet over the activity (its CommentActionListener).
        binding.commentsTextView.setOnClickListener { CommentActionListDialog().show(parentFragmentManager, "CommentActionListDialog") }
        // Launched in viewModelScope, so the like update keeps running even if the view is
        // destroyed meanwhile.
        binding.likeButton.setOnClickListener {
            viewModel.viewModelScope.launch { FbPostFragmentUpdater(this@SliderHost, null, 2).invoke(this) }
        }
        // Observing with viewLifecycleOwner stops the header updates at onDestroyView and starts
        // them again with the next view.
        viewModel.feedState.observe(viewLifecycleOwner) { user -> ChatFragmentCallback(this, 0).invoke(user) }
        // The view lifecycle scope cancels this load if the view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { FbPostFragmentUpdater(this@SliderHost, null, 4).invoke(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment itself stays.
        binding = null
    }

    /** Binds the post again; FeedActivity.reloadFeed calls it after the comment-action sheet changed the post (FeedActionConsumer). */
    fun refresh() {
        // viewLifecycleOwner throws IllegalStateException when there is no view, so this must be
        // called only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch { FbPostFragmentUpdater(this@SliderHost, null, 3).invoke(this) }
    }

    /** Before a comment is edited from its menu (TaskCallback kind 10): the keyboard goes. */
    fun prepareForSelection() {
        IntHasher.hideKeyboard(requireActivity())
    }

    /** The feed's view model, whose handler deletes a comment from its menu (TaskCallback kind 10). */
    fun requireRepository(): MessageRepository3 = viewModel

    /** The author (header) as last loaded, and the comments of the post, once it is bound. */
    fun bindHeader() {
        // The header uses feedState's current value, which is passed as it is even before the
        // first load.
        ChatFragmentCallback(this, 0).invoke(viewModel.feedState.value)
        // The previous comments observer is removed before the new source is observed, so only one
        // list ever feeds the adapter.
        comments?.removeObservers(viewLifecycleOwner)
        comments = viewModel.source.observeComments(viewModel.feedContent).also {
            it.observe(viewLifecycleOwner) { list -> ChatFragmentCallback(this, 1).invoke(list) }
        }
    }

    /** The photo pager's width to height ratio ("1.91", "0.8", "1.0" …). */
    fun setAspectRatio(ratio: String) {
        // ConstraintLayout reads a single number as width over height, so "0.8" makes the pager
        // taller than wide. Without a view this does nothing.
        binding?.photoPager?.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = ratio }
    }

    fun updateLikeState(liked: Boolean) {
        // Only the icon changes here; the like state itself is handled in FbPostFragmentUpdater
        // kind 2.
        binding?.likeButton?.setImageResource(if (liked) R.drawable.ic_insta_liked else R.drawable.ic_insta_like)
    }

    fun updatePageIndicator(count: Int, selected: Int) {
        val adapter = binding!!.pageIndicator.adapter as FbSliderAdapter
        adapter.count = count
        adapter.selected = selected
        // Rebinding every dot moves the opaque one and also picks up a changed count.
        adapter.notifyDataSetChanged()
    }

    /** The slider's ratio, shown while it moves (SliderChangeListener case 1). */
    fun updateValue(ratio: String) = setAspectRatio(ratio)

    /** The chosen media ratio, shown and stored with the post. */
    fun setVersion(ratio: String) {
        // The ratio is shown first, then stored on feedContent before the write is launched, so
        // the saved post carries the new ratio.
        setAspectRatio(ratio)
        val viewModel = viewModel
        viewModel.feedContent.mediaRatio = ratio
        // Runs in viewModelScope, so the write is not cancelled when the view goes.
        viewModel.viewModelScope.launch { viewModel.source.insertComment(viewModel.feedContent) }
    }
}

/** The views of fragment_feed. */
class FeedPostBinding(@JvmField val root: View) {
    @JvmField val avatarImageView: CircleImageView = root.requireViewById(R.id.avatar_image_view)
    @JvmField val badgeImageView: ImageView = root.requireViewById(R.id.badge_image_view)
    @JvmField val nameTextView: DisabledEmojiEditText = root.requireViewById(R.id.name_text_view)
    @JvmField val photoPager: RecyclerView = root.requireViewById(R.id.photo_pager)
    @JvmField val emptyImageView: ImageView = root.requireViewById(R.id.empty_image_view)
    @JvmField val likeButton: ImageView = root.requireViewById(R.id.like_button)
    @JvmField val pageIndicator: RecyclerView = root.requireViewById(R.id.page_indicator)
    @JvmField val likesTextView: TextView = root.requireViewById(R.id.likes_text_view)
    @JvmField val bioTextView: DisabledEmojiEditText = root.requireViewById(R.id.bio_text_view)
    @JvmField val commentsTextView: TextView = root.requireViewById(R.id.comments_text_view)
    @JvmField val recyclerView: RecyclerView = root.requireViewById(R.id.recycler_view)
    @JvmField val dateTextView: TextView = root.requireViewById(R.id.date_text_view)
}

/** The photo pager's dots: one per photo, the shown one opaque. */
class FbSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both are written only by updatePageIndicator before it notifies the adapter.
     */
    @JvmField var count = 0
    @JvmField var selected = 0

    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dot = ImageView(parent.context)
        val size = UiUtils.dpToPx(6f)
        // Each dot is 6dp square with half that as margin on each side. For example, at 18 px per
        // 6dp, the margins are 9 px and adjacent dots sit 18 px apart.
        dot.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 }
        dot.setImageResource(R.drawable.ic_instagram_line)
        return object : RecyclerView.ViewHolder(dot) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.alpha = if (position == selected) 1f else 0.3f
    }
}

/** A photo of the pager; a tap hands its position to the listener (ConsumerDispatcher kind 10). */
class BitmapViewHolder(@JvmField val binding: ImageItemBinding, listener: java.util.function.Consumer<Any?>) :
    RecyclerView.ViewHolder(binding.rootView) {
    init {
        // MATCH_PARENT on the row and the image makes each photo fill a pager page, which
        // PagerSnapHelper needs to stop on one photo.
        binding.rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.imageView.layoutParams = android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The position is read when tapped, not when bound, so it follows later inserts and
        // removals.
        itemView.setOnClickListener { listener.accept(bindingAdapterPosition) }
    }
}

/**
 * The post's comments: the commenter's name in bold, then the comment. A tap on one opens its edit
 * and delete menu (ConsumerDispatcher kind 8).
 */
class CommentAdapter(@JvmField val fragment: Fragment) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(2)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        text.setPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(2f), UiUtils.dpToPx(8f), UiUtils.dpToPx(2f))
        val holder = object : RecyclerView.ViewHolder(text) {}
        // The position is read at tap time. A row being removed has NO_POSITION and its tap is
        // ignored.
        text.setOnClickListener { view ->
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) ConsumerDispatcher(8, this).accept(Pair(holder.bindingAdapterPosition, view))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = getItem(position) as CommentEntity
        // A comment without an author shows the deleted_user string. escapeHtml makes markup in
        // the name or content appear as text, so only the added bold tags are parsed, and a null
        // content shows nothing after the name.
        val name = comment.author?.username ?: fragment.getString(R.string.deleted_user)
        (holder.itemView as TextView).text = Html.fromHtml("<b>" + Html.escapeHtml(name) + "</b> " + Html.escapeHtml(comment.content ?: ""), 0)
    }
}
