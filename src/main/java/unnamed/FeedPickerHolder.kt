/*
 * Lists the posts of one app for the tag held by the activity's shared TaggedEntityRepository, and
 * re-subscribes whenever that tag changes. Rows hand their post back here, to open it in the feed
 * or in the editor. Every post-making path ends in makePost, which takes a usage credit, creates
 * the post on the repository and opens it in the editor. The user picker's results return through
 * onActivityResult, where the request code chooses between making a post and opening a profile.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.models.UserPickerInputData
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.util.views.WatermarkView

/**
 * MainFragment's Instagram tab (page 4), the counterpart of the Facebook tab's ProfileListFragment:
 * the Instagram feed posts of the chosen tag, most recently updated first. A row opens its post in
 * the feed (FeedActivity, contract 12) and a long press in the post editor (FeedEditorActivity,
 * contract 13); "view profile" picks a user (request 2) and opens the Instagram profile
 * (IGProfileActivity, contract 14). The add button's "choose user" (DialogClickListener3 case 10,
 * request 1) or "new profile" makes a post for that user and opens it in the editor.
 */
class FeedPickerHolder : RecyclerPreferenceFragment(R.layout.fragment_posts), ActivityResultCallback<Any?>, UserPickerListener {

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started; it throws if called later.
     */
    @JvmField
    val userPicker: ActivityResultLauncher<Any?> = registerForActivityResult(MultiTypeResultContract(26), this)
    /**
     * The results of the feed, editor and profile screens are ignored, since their callbacks are
     * empty.
     */
    private val feedLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(MultiTypeResultContract(12)) {}
    private val editorLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(MultiTypeResultContract(13)) {}
    private val profileLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(MultiTypeResultContract(14)) {}

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment never holds a destroyed
     * view. getRecyclerView throws IllegalStateException outside that span.
     */
    private var recyclerView: RecyclerView? = null
    private var feeds: LiveData<List<FakeFeedEntity>>? = null
    /**
     * Made once per fragment and attached to each new RecyclerView, so its rows survive a view
     * rebuild until the next submit.
     */
    private val adapter = FeedListAdapter(this)

    /**
     * Scoped to the activity, so every fragment of it that asks for this class gets the same
     * instance and the same tag. requireActivity throws while the fragment is detached.
     */
    fun getViewModel(): TaggedEntityRepository =
        ViewModelProvider(requireActivity(), TaggedEntityRepository.FACTORY)[TaggedEntityRepository::class.java]

    override fun getWatermarkView(): WatermarkView? = null

    override fun getRecyclerView(): RecyclerView = checkNotNull(recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById gives null when fragment_posts lacks the id, and !! then throws
        // NullPointerException right away.
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView = list
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        view.findViewById<View>(R.id.view_profile_button)!!.setOnClickListener {
            userPicker.launch(UserPickerInputData(UserPickerType.VIEW_PROFILE, requestCode = 2))
        }
        // The observer is tied to the view's lifecycle. Each tag value, null included,
        // re-subscribes the list through observeFeeds.
        getViewModel().tagFlow.observe(viewLifecycleOwner) { tag -> observeFeeds(tag) }
    }

    /**
     * The fragment and its adapter outlive the view, so the view and the LiveData handle are
     * dropped here. LiveData already removes observers whose owner is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        feeds = null
    }

    /**
     * Runs on every resume, including the return from any launched screen, and selects tab 4 in
     * the parent again. Outside a MainFragment nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? MainFragment)?.selectTab(this, 4)
    }

    private fun observeFeeds(tag: Tag?) {
        // Without this, the previous tag's query would keep feeding the adapter next to the new
        // one, and the rows would flip between the two lists.
        feeds?.removeObservers(viewLifecycleOwner)
        // The cast assumes feedRepository.database is this DAO; anything else throws
        // ClassCastException.
        val dao = getViewModel().feedRepository.database as FeedConverters
        // App 1: the Instagram posts.
        val live = (if (tag == null) dao.observeFeeds(1) else dao.observeFeeds(1, tag.name)).asLiveData()
        // asLiveData collects the Room flow only while the view is at least started, and each
        // emission replaces every row.
        live.observe(viewLifecycleOwner) { adapter.submit(it) }
        feeds = live
    }

    /**
     * The feed screen gets only the post's feedId, while the editor gets the whole entity.
     */
    fun openFeed(feed: FakeFeedEntity) = feedLauncher.launch(feed.feedId)

    fun openEditor(feed: FakeFeedEntity) = editorLauncher.launch(feed)

    /** A new Instagram post of this user, opened in the editor; refused when no credit is left. */
    fun makePost(userId: Int) {
        val application = UiUtils.getApplicationInstance()
        // When this returns false, the method ends silently: no post is made and no dialog
        // appears, unlike showUserPicker, which calls onLimitReached.
        if (!application.getUsageLimits().tryConsumeCredit(application.getPremiumStatus().isPremium())) return
        val repo = getViewModel()
        // The task's result comes back as Any? and is cast to FakeFeedEntity before the editor
        // opens.
        repo.runTask(PostCreationSuspendLambda(repo, userId, null, 1)) { post: Any? -> openEditor(post as FakeFeedEntity) }
    }

    /** The user picker's answer: request 1 makes a post of the user, request 2 opens the user's profile. */
    override fun onActivityResult(result: Any?) {
        // A null result ends the call; a non-null result of another type throws
        // ClassCastException.
        val data = result as UserPickerOutputData? ?: return
        // Only the first picked id is used, so [7, 9] acts on user 7. A null or empty intArray
        // ends the call.
        val userId = data.intArray?.firstOrNull() ?: return
        // Request codes other than 1 and 2 are ignored.
        when (data.requestCode) {
            1 -> makePost(userId)
            2 -> getViewModel().runTask(UserLookup(getViewModel(), userId)) { user: Any? -> profileLauncher.launch(user) }
        }
    }

    override fun onUserSelected(profile: ProfileResult) {
        val repo = getViewModel()
        // A null user from the task makes no post. Otherwise its id goes through makePost, which
        // still checks and takes a credit.
        repo.runTask(FakeMessageCoroutine(profile, repo, null)) { user: Any? -> if (user != null) makePost((user as TwitterUser).id) }
    }

    override fun showUserPicker() {
        val application = UiUtils.getApplicationInstance()
        // The check runs before any dialog is shown. The credit itself is taken later in makePost
        // through tryConsumeCredit, so a user can still be refused there.
        if (!application.getUsageLimits().canCreate(application.getPremiumStatus().isPremium())) {
            (activity as? MainActivity)?.onLimitReached()
            return
        }
        CoroutineBuildersKt.showChoiceDialog(this, R.string.choose_user, null, R.string.choose_user,
            DialogClickListener3(10, this), R.string.new_profile, DialogAction(1))
    }
}

/** The rows of [FeedPickerHolder] (layout_post_item): the post's text, date and first photo. */
class FeedListAdapter(private val fragment: FeedPickerHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: submit clears it and copies the given rows in, so later changes to
     * the caller's list do not reach the rows.
     */
    private val items = ArrayList<FakeFeedEntity>()

    fun submit(list: List<FakeFeedEntity>?) {
        items.clear()
        if (list != null) items.addAll(list)
        // No diff is computed, so every row is rebound, without item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val views = PostItemViews.inflate(LayoutInflater.from(parent.context), parent)
        // An anonymous holder; the listeners below find their item through bindingAdapterPosition
        // at the moment of the click, not through a stored index.
        val holder = object : RecyclerView.ViewHolder(views.root) {}
        // The row's more button serves the X tab's list (its Delete menu); this list has no menu.
        views.moreButton.visibility = View.GONE
        // getOrNull turns NO_POSITION (-1) or a stale index into null, so a tap on a row that is
        // being removed does nothing.
        views.root.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.openFeed(it) } }
        views.root.setOnLongClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.openEditor(it) }
            // Returning true consumes the long press, so no click follows it.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feed = items[position]
        // PostItemViews is rebuilt from itemView on every bind rather than kept in the holder, and
        // the cast needs the row root to be a LinearLayout.
        val views = PostItemViews(holder.itemView as android.widget.LinearLayout)
        views.nameView.text = feed.content
        views.dateView.text = DateUtils.formatRelativeDate(feed.date, holder.itemView.context)
        views.messageView.text = feed.note
        val bitmap = feed.photos?.firstOrNull()?.let { TextUtils2.loadBitmap(it, null) }
        // The placeholder shows when the post has no photos or loadBitmap gives null. Setting an
        // image on every bind also replaces a recycled row's old picture.
        if (bitmap != null) views.imageView.setImageBitmap(bitmap) else views.imageView.setImageResource(R.drawable.ic_avatar)
    }
}
