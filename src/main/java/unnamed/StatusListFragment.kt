/*
 * Wires the statuses tab together. The shared TaggedEntityRepository's tagFlow drives
 * observeStatuses, which swaps in a Room flow over fake_entity_status built from StatusListQuery,
 * and each emitted list replaces StatusListAdapter's rows. The adapter calls back into openStatus
 * and confirmDelete. createStatus checks the credit gate, writes a default status on the IO
 * dispatcher and then opens it. The list and its LiveData belong to the view's lifecycle and are
 * cleared in onDestroyView, so getRecyclerView only works between onViewCreated and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.util.views.WatermarkView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * MainFragment's statuses tab (page 2): the statuses (fake_entity_status) of the chosen tag, newest
 * first. A row opens the status in StatusActivity (ActionAdapter 21, through runInteraction); a
 * long press offers to delete it (with its captions). MainFragment's add button calls
 * [showUserPicker]: the app of the new status (WhatsApp, Facebook, Instagram), which is stored and
 * opened at once.
 */
class StatusListFragment : RecyclerPreferenceFragment(R.layout.fragment_stories) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; outside that window getRecyclerView
     * throws IllegalStateException.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The LiveData currently observed, kept so that a new tag can detach the previous query before
     * the next one is attached.
     */
    private var statuses: LiveData<List<Message3>>? = null
    /**
     * Created with the fragment rather than the view, so the same adapter is attached again to
     * each new list after a view rebuild.
     */
    private val adapter = StatusListAdapter(this)

    /** The tab's shared view model (its tag filter). */
    fun getStatusViewModel(): TaggedEntityRepository =
        ViewModelProvider(requireActivity(), TaggedEntityRepository.FACTORY)[TaggedEntityRepository::class.java]

    override fun getWatermarkView(): WatermarkView? = null

    override fun getRecyclerView(): RecyclerView = checkNotNull(recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the layout has no recycler_view.
        val list = checkNotNull(view.findViewById<RecyclerView>(R.id.recycler_view))
        recyclerView = list
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Each tag value rebuilds the query; observing with viewLifecycleOwner stops the updates
        // once the view is destroyed.
        getStatusViewModel().tagFlow.observe(viewLifecycleOwner) { tag -> observeStatuses(tag) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references lets the old view be released, while the observers tied to
        // viewLifecycleOwner are removed by that lifecycle itself.
        recyclerView = null
        statuses = null
    }

    /**
     * Each resume tells MainFragment that page 2 is shown; outside a MainFragment nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? MainFragment)?.selectTab(this, 2)
    }

    /** Lists the statuses of [tag] (all of them for null), following the table's changes. */
    private fun observeStatuses(tag: Tag?) {
        // Without this, rows for the previous tag would keep arriving and overwrite the new tag's
        // list.
        statuses?.removeObservers(viewLifecycleOwner)
        val dao = UiUtils.getApplicationInstance().getStatusDao()
        // The arguments mean not in a transaction and re-run on every change to
        // fake_entity_status; asLiveData turns the flow into updates bound to the view's
        // lifecycle.
        val live = createFlow(dao.database, false, arrayOf("fake_entity_status"), StatusListQuery(tag)).asLiveData()
        // Each emission replaces the whole adapter list.
        live.observe(viewLifecycleOwner) { adapter.submit(it) }
        statuses = live
    }

    fun openStatus(status: Message3) {
        // Also called by createStatus once a new status is stored.
        runInteraction(ActionAdapter(21, status, this))
    }

    fun confirmDelete(status: Message3) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(status.status)
            .setPositiveButton(R.string.delete) { _, _ ->
                val repository = UiUtils.getApplicationInstance().getItemRepository()
                // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
                // fragment is destroyed first; nothing here updates the list directly, which only
                // the table flow in observeStatuses does.
                lifecycleScope.launch(Dispatchers.IO) { repository.syncItems(status) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The add button: which app the new status is of. */
    override fun showUserPicker() {
        // Anchors the menu at MainFragment's fab; outside MainFragment or without a fab it anchors
        // at this fragment's own view, and with no view at all it returns without showing a menu.
        val anchor = (parentFragment as? MainFragment)?.view?.findViewById<View>(R.id.fab) ?: view ?: return
        val menu = PopupMenu(requireContext(), anchor)
        menu.inflate(R.menu.new_status_apps)
        // An item other than the three apps returns false, which leaves the click unhandled and
        // creates nothing.
        menu.setOnMenuItemClickListener { item ->
            val app = when (item.itemId) {
                R.id.whatsapp -> MessageApp.WHATSAPP
                R.id.facebook -> MessageApp.FACEBOOK
                R.id.instagram -> MessageApp.INSTAGRAM
                else -> return@setOnMenuItemClickListener false
            }
            createStatus(app)
            true
        }
        menu.show()
    }

    private fun createStatus(app: MessageApp) {
        val application = UiUtils.getApplicationInstance()
        // The credit check comes before any write: when tryConsumeCredit returns false, the
        // activity is told the limit is reached (only if it is a MainActivity) and no status is
        // made.
        if (!application.getAccessGate().tryConsumeCredit(application.getSession().isPremium())) {
            (activity as? com.ixlefen.fakemessages.screens.main.MainActivity)?.onLimitReached()
            return
        }
        // The tag is read now, on the main thread, so the new status carries the tag chosen at the
        // time of the tap.
        val tag = getStatusViewModel().tagState.value
        val name = getString(R.string.status_new_text)
        lifecycleScope.launch {
            val status = withContext(Dispatchers.IO) {
                val dao = application.getStatusDao()
                // One number serves as both the status id and its index.
                val id = application.getItemRepository().getNextPosition()
                val now = Date()
                // Following StatusListQuery's column order: updated_at, status_bar_time and
                // status_time are all now, and app_name is the enum name, such as WHATSAPP.
                // username is the new-status text, status is empty, views is "0", status_count is
                // 1 and duration is 5000. The scale type is CENTER_CROP, the eye icon and more
                // button are shown, and there are no suggestions. Privacy is PUBLIC,
                // is_your_status is true, tag is the chosen tag, and every path and user id is
                // null.
                val status = Message3(
                    id, now, now, app.name, null, name, now, null, "", "0", 1, id, 5000L, null,
                    "CENTER_CROP", true, true, false, ArrayList<String>(), false, null, Privacy.PUBLIC, false, "",
                    false, true, tag, null, false, null, null,
                )
                // Runs ForwardingCollector kind 1 for this status on the DAO's database as a
                // writable transaction; the block returns the status only after that call
                // completes.
                @Suppress("UNCHECKED_CAST")
                performSuspending(dao.database, false, true, ForwardingCollector(dao, status, 1) as (androidx.sqlite.SQLiteConnection) -> Any?)
                status
            }
            // The write may finish after the fragment has left its activity; opening is skipped
            // then, though the status stays stored.
            if (isAdded) openStatus(status)
        }
    }
}

/** The rows of [StatusListFragment] (layout_status_list_item). */
class StatusListAdapter(private val fragment: StatusListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The rows in query order, newest first, replaced wholesale by submit.
     */
    private val items = ArrayList<Message3>()

    fun submit(list: List<Message3>?) {
        items.clear()
        if (list != null) items.addAll(list)
        // The whole list is redrawn, with no diffing, on every table change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_status_list_item, parent, false)
        // An anonymous holder, so the row's views are looked up again on every bind.
        val holder = object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener {
            // bindingAdapterPosition can be NO_POSITION (-1) during an update, and getOrNull turns
            // such a tap into no action.
            items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.openStatus(it) }
        }
        view.setOnLongClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { fragment.confirmDelete(it) }
            // Consuming the long press keeps it from also firing the click.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val status = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.name_text_view)!!.text = status.username
        // A relative time is shown only when statusTime is set.
        val time = status.statusTime?.let { DateUtils.formatRelativeDate(it, view.context) }
        // Joins the non-blank status text and the time with " · ". For example, "Hi" and a time
        // give "Hi · <time>", a blank text gives just the time, and neither gives an empty
        // subtitle.
        view.findViewById<TextView>(R.id.subtitle_text_view)!!.text =
            listOfNotNull(status.status.takeIf { !it.isNullOrBlank() }, time).joinToString(" · ")
        val avatar = view.findViewById<ImageView>(R.id.avatar_image_view)!!
        // A null path sets no bitmap, which clears whatever a recycled row showed.
        avatar.setImageBitmap(status.avatarPath?.let { TextUtils2.loadBitmap(it, null) })
        // An app_name that matches no MessageApp falls back to WhatsApp's icon.
        val app = MessageApp.values().firstOrNull { it.name == status.appName } ?: MessageApp.WHATSAPP
        view.findViewById<ImageView>(R.id.app_image_view)!!.setImageResource(app.image)
    }
}
