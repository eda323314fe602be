/*
 * Shows the stored lock screens as a live list and handles opening, deleting and creating them.
 * onViewCreated connects the RecyclerView to LockScreenListAdapter and watches the shared tag.
 * Each tag change builds a new Room flow over LockScreenListQuery, whose rows go into the adapter,
 * so inserts and deletes show up without a manual refresh. Row taps come back from the adapter to
 * openLockScreen and confirmDelete. The add button spends a usage credit, writes a new row on the
 * IO dispatcher and then opens it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.NotificationsLayout
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.Wallpaper
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity
import com.ixlefen.fakemessages.util.views.WatermarkView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * MainFragment's lock-screens tab (page 1): the lock screens of the chosen tag, newest first. A row
 * opens the lock screen's notifications editor (NotificationsActivity, KEY_LOCK_SCREEN_ID); a long
 * press offers to delete it with its notifications. MainFragment's add button calls
 * [showUserPicker], which stores a new lock screen (the default wallpaper, the time and date of
 * now) and opens it.
 */
class LockScreenListFragment : RecyclerPreferenceFragment(R.layout.fragment_stories) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it holds a view only while one exists.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The current query's LiveData, kept so that the next tag can detach its observer.
     */
    private var lockScreens: LiveData<List<LockScreenEntity>>? = null
    /**
     * Built once per fragment instance and attached again to each new RecyclerView.
     */
    private val adapter = LockScreenListAdapter(this)

    /** The tab's shared view model (its tag filter). */
    fun getViewModel(): TaggedEntityRepository =
        ViewModelProvider(requireActivity(), TaggedEntityRepository.FACTORY)[TaggedEntityRepository::class.java]

    override fun getWatermarkView(): WatermarkView? = null

    /**
     * Throws outside the span from onViewCreated to onDestroyView, when no list view exists.
     */
    override fun getRecyclerView(): RecyclerView = checkNotNull(recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = checkNotNull(view.findViewById<RecyclerView>(R.id.recycler_view))
        recyclerView = list
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Every tag value replaces the list query; a null tag lists all lock screens.
        getViewModel().tagFlow.observe(viewLifecycleOwner) { tag -> observeLockScreens(tag) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the references keeps the fragment from holding a destroyed view while it is on
        // the back stack; observers tied to viewLifecycleOwner are removed by the lifecycle
        // itself.
        recyclerView = null
        lockScreens = null
    }

    /**
     * When the parent is a MainFragment, it is told that this is tab 1, which is this fragment's
     * position in MainPagerAdapter.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? MainFragment)?.selectTab(this, 1)
    }

    private fun observeLockScreens(tag: Tag?) {
        // Without this, the old tag's query would keep submitting its rows alongside the new
        // one's.
        lockScreens?.removeObservers(viewLifecycleOwner)
        val dao = UiUtils.getApplicationInstance().getLockScreenDao()
        // createFlow runs the query again on every change to fake_entity_lock_screen, outside a
        // transaction, so each insert, update or delete of a lock screen resubmits the whole list.
        val live = createFlow(dao.database, false, arrayOf("fake_entity_lock_screen"), LockScreenListQuery(tag, dao)).asLiveData()
        live.observe(viewLifecycleOwner) { adapter.submit(it) }
        lockScreens = live
    }

    fun openLockScreen(lockScreen: LockScreenEntity) {
        // A detached fragment has no context, and the tap is then ignored.
        val context = context ?: return
        val intent = Intent(context, NotificationsActivity::class.java)
        intent.putExtra("KEY_LOCK_SCREEN_ID", lockScreen.lockScreenId)
        runInteraction { context.startActivity(intent); kotlin.Unit }
    }

    fun confirmDelete(lockScreen: LockScreenEntity) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete)
            .setPositiveButton(R.string.delete) { _, _ ->
                val dao = UiUtils.getApplicationInstance().getLockScreenDao()
                // Widened to Long for bindLong; the same id selects the rows in both tables.
                val id = lockScreen.lockScreenId.toLong()
                // Both deletes run on the IO dispatcher in one write transaction, so the
                // notifications and the lock screen are removed together or not at all. The
                // notifications go first, then the lock-screen row, whose delete also wakes the
                // list flow.
                lifecycleScope.launch(Dispatchers.IO) {
                    performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
                        for (sql in arrayOf(
                            "DELETE FROM fake_entity_notification WHERE lock_screen_id = ?",
                            "DELETE FROM fake_entity_lock_screen WHERE lock_screen_id = ?",
                        )) {
                            // Each statement is prepared, bound with the id, stepped once and
                            // closed in finally, so it is released even when the step throws.
                            val statement = connection.prepare(sql)
                            try {
                                statement.bindLong(1, id)
                                statement.step()
                            } finally {
                                statement.close()
                            }
                        }
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The add button: a new lock screen. */
    override fun showUserPicker() {
        val application = UiUtils.getApplicationInstance()
        // When tryConsumeCredit refuses, the hosting MainActivity, if there is one, is told that
        // the limit is reached, and nothing is created.
        if (!application.getUsageLimits().tryConsumeCredit(application.getPremiumStatus().isPremium())) {
            (activity as? MainActivity)?.onLimitReached()
            return
        }
        // The tag is read on the main thread before the coroutine starts, so the new lock screen
        // joins the filter that is active when the user taps.
        val tag = getViewModel().tagState.value
        lifecycleScope.launch {
            // The id lookup and the insert run on IO; only the finished entity comes back to the
            // main thread.
            val lockScreen = withContext(Dispatchers.IO) {
                val dispatcher = RequestDispatcher(application.getLockScreenDao())
                val now = Date()
                // The arguments follow the column order of LockScreenListQuery.read. updated_at,
                // time and date are all now; the screen is locked, not twelve-hour and new. It
                // uses the default wallpaper, has no note and zero notifications, and shows the
                // notification centre. It has normal text style, notifications at the bottom, a
                // time size of 84 and a date size of 20, the IOS_26_DARK wallpaper, and no font or
                // colour overrides.
                val lockScreen = LockScreenEntity(
                    dispatcher.nextIndex(), now, now, now, true, false, true, null, null, true, null, false, 0,
                    false, true, false, tag, TextStyle.NORMAL, NotificationsLayout.BOTTOM, null, null, null, null,
                    84f, null, null, 20f, Wallpaper.IOS_26_DARK, false, false,
                )
                dispatcher.submitRequest(lockScreen)
                lockScreen
            }
            // The fragment may have been removed while the insert ran; the row is then kept but
            // not opened.
            if (isAdded) openLockScreen(lockScreen)
        }
    }
}

/** The rows of [LockScreenListFragment] (layout_status_list_item: wallpaper, note, time and count). */
class LockScreenListAdapter(private val fragment: LockScreenListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds its own copy of the submitted rows, so the list passed to submit can change later
     * without affecting what is shown.
     */
    private val items = ArrayList<LockScreenEntity>()

    fun submit(list: List<LockScreenEntity>?) {
        // A null list empties the rows; notifyDataSetChanged then rebinds every visible row,
        // because no diff is computed.
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_status_list_item, parent, false)
        val holder = object : RecyclerView.ViewHolder(view) {}
        // The position is read at tap time. During a change it can be -1, getOrNull then yields
        // null, and the tap is ignored.
        view.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.openLockScreen(it) } }
        view.setOnLongClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.confirmDelete(it) }
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lockScreen = items[position]
        val view = holder.itemView
        val context = view.context
        // A blank or missing note falls back to the numbered title, which counts from 1: id 0
        // shows as 1, and id 4 as 5.
        view.findViewById<TextView>(R.id.name_text_view)!!.text =
            lockScreen.note?.takeIf { it.isNotBlank() } ?: context.getString(R.string.lock_screen_title, lockScreen.lockScreenId + 1)
        // The shown date prefers the lock screen's own time and falls back to updatedAt;
        // listOfNotNull drops it when both are missing.
        val time = (lockScreen.time ?: lockScreen.updatedAt)?.let { DateUtils.formatRelativeDate(it, context) }
        // The notification-count plural is always present and follows the date after a middle-dot
        // separator.
        view.findViewById<TextView>(R.id.subtitle_text_view)!!.text =
            listOfNotNull(time, context.resources.getQuantityString(R.plurals.lock_screen_notifications, lockScreen.notificationCount, lockScreen.notificationCount)).joinToString(" · ")
        val wallpaper = view.findViewById<ImageView>(R.id.avatar_image_view)!!
        // A custom wallpaper file is used only when the default wallpaper is off. A missing or
        // unreadable file gives a null bitmap and falls back to the thumbnail of the wallpaper
        // enum.
        val path = if (lockScreen.isUseDefaultWallpaper) null else lockScreen.wallpaperPath
        val bitmap = path?.let { TextUtils2.loadBitmap(it, null) }
        if (bitmap != null) wallpaper.setImageBitmap(bitmap) else wallpaper.setImageResource(lockScreen.wallpaper.thumbnailDrawableRes)
        view.findViewById<ImageView>(R.id.app_image_view)!!.setImageResource(R.drawable.ic_lock_iphone)
    }
}
