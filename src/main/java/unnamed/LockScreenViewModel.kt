/*
 * Loads one lock screen row by the id in saved state and keeps it in a StateFlow that Room
 * refreshes whenever its table changes. Its notifications come from a second Room flow, built
 * lazily and exposed as LiveData. Move, delete and flag or wallpaper edits each launch a coroutine
 * that writes to the database or through the repository. The lists refresh because both flows
 * re-query when their tables change. Anything that reads `state` needs the first row to have
 * arrived, and `updateText` waits for it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LockScreenViewModel(
    @JvmField val repository: RequestDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField
    val lockScreenState: StateFlow<LockScreenEntity?>
    private val lockScreenId: Int

    init {
        // A missing id throws IllegalStateException during construction. The Number cast accepts
        // an Int or a Long, whichever was stored.
        lockScreenId = (checkNotNull(savedStateHandle.get<Any>("KEY_LOCK_SCREEN_ID")) as Number).toInt()
        val dao = repository.dao as LockScreenDaoImpl
        // The loader reruns each time `fake_entity_lock_screen` is invalidated. Because of
        // `Eagerly`, collection starts at construction, and the value stays null until the first
        // query returns.
        lockScreenState = androidx.room.coroutines.createFlow(
            dao.database, false,
            arrayOf("fake_entity_lock_screen"),
            LockScreenLoader(lockScreenId, dao, 1) as (androidx.sqlite.SQLiteConnection) -> LockScreenEntity?
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * Throws IllegalStateException while the row has not loaded yet, so callers must read it only
     * after loading.
     */
    val state: LockScreenEntity
        get() = checkNotNull(lockScreenState.value)

    /** The same loaded lock screen under the names its screens read (getSettings/getLockScreen). */
    val settings: LockScreenEntity get() = state
    val lockScreen: LockScreenEntity get() = state

    /** True once the lock screen row has loaded (the notification list waits for it). */
    val isLocked: kotlinx.coroutines.flow.Flow<Boolean> = lockScreenState.map { it != null }

    /**
     * Built on first access. The query reruns on changes to `fake_entity_notification`, and the
     * LiveData collects only while it has an active observer.
     */
    @JvmField
    val itemsState: Lazy<LiveData<List<Notification>>> = lazy { androidx.room.coroutines.createFlow(repository.dao.database, false, arrayOf("fake_entity_notification"), LockScreenLoader(lockScreenId, repository.dao, 0) as (androidx.sqlite.SQLiteConnection) -> List<Notification>).asLiveData() }

    fun getItem(index: Int): Notification? = getItems().getOrNull(index)
    /**
     * Gives an empty list until the LiveData holds a value, and calling it creates the lazy flow
     * if it does not exist yet.
     */
    fun getItems(): List<Notification> = itemsState.value.value ?: emptyList()

    /**
     * With 3 items, index 0 can only move down, index 2 can only move up and index 1 can go either
     * way. With 0 or 1 items nothing moves.
     */
    fun canMove(index: Int, isUp: Boolean): Boolean {
        val count = getItems().size
        if (getItems().isEmpty() || count == 1) return false
        return if (isUp) index != 0 else index != count - 1
    }

    // Swaps the item with its neighbour above or below.
    fun moveItem(index: Int, isUp: Boolean) {
        val count = getItems().size
        if (getItems().isEmpty() || count == 1) return

        // An index outside the list does nothing, because getOrNull returns null.
        val current = getItem(index) ?: return

        if (isUp) {
            if (index == 0) return
            val prev = getItem(index - 1) ?: return
            val prevIndex = current.index
            // The swap runs in a coroutine, and the list reorders once the table write triggers
            // the notification query again.
            launchInScope(null, suspend { swapItemsCoroutine(current, prev, prevIndex, this) })
        } else {
            if (index == count - 1) return
            val next = getItem(index + 1) ?: return
            val nextIndex = current.index
            launchInScope(null, suspend { swapItemsCoroutine(current, next, nextIndex, this) })
        }
    }

    /** Runs a save step of the lock screen (OptionsViewHolder's notification-style switch). */
    fun updateState(callback: Any?, block: Any?) = launch(callback, block)

    /** Deletes one notification of the lock screen (the list follows the table). */
    fun deleteItem(notification: Notification) {
        // The database is read once, before the coroutine is launched.
        val database = repository.dao.database
        launchInScope(null, suspend {
            // Runs as a write (not read-only) inside a transaction on a Room connection.
            androidx.room.util.performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
                val statement = connection.prepare("DELETE FROM fake_entity_notification WHERE notification_id = ?")
                try {
                    // SQLite parameters start at 1, so the notification id fills the single
                    // placeholder.
                    statement.bindLong(1, notification.id.toLong())
                    statement.step()
                } finally {
                    // Closing in `finally` releases the statement even when `step` throws.
                    statement.close()
                }
            }
        })
    }

    fun updateFlags(showTime: Boolean, isLocked: Boolean) {
        // Changes the loaded entity object in place, so `state` shows the new flags before the
        // save finishes.
        state.hideLockIcon = showTime
        state.isLocked = isLocked
        // The coroutine saves this same instance.
        val lockScreen = state
        launchInScope(null, suspend { repository.stampRequest(lockScreen, true) })
    }

    suspend fun updateText(
        text: String?,
        isTime: Boolean
    ) {
        // Waits until the lock screen has been loaded.
        if (lockScreenState.value == null) {
            // Suspends until the first non-null row is emitted.
            lockScreenState.filterNotNull().first()
        }
        val item = state
        // A default-wallpaper pick moves to the next built-in wallpaper when the default is already
        // in use, and otherwise switches to it; a photo pick stores its path and leaves the default.
        if (isTime) {
            item.defaultWallpaperPath = text
            if (item.isUseDefaultWallpaper) {
                item.wallpaper = item.wallpaper.not()
            } else {
                item.isUseDefaultWallpaper = true
            }
        } else {
            item.wallpaperPath = text
            item.isUseDefaultWallpaper = false
        }
        // Saves the changed entity through the repository. The lock screen flow then emits again.
        repository.stampRequest(item, true)
    }

    @JvmField
    var initialized: Boolean = true

    companion object {
        @JvmField
        val factory = viewModelFactory {
            initializer {
                LockScreenViewModel(
                    repository = RequestDispatcher(UiUtils.getApplicationInstance().lockScreenDao),
                    savedStateHandle = this.createSavedStateHandle()
                )
            }
        }
    }
}
