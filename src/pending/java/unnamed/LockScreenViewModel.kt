package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class LockScreenViewModel(
    @JvmField val repository: RequestDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField
    val lockScreenState: StateFlow<LockScreenEntity?>

    init {
        // The id must be present in saved state and be a number; a missing key throws and a
        // non-number fails the cast.
        val lockScreenId = (checkNotNull(savedStateHandle.get<Any>("KEY_LOCK_SCREEN_ID")) as Number).toInt()
        val dao = repository.dao as LockScreenDaoImpl
        // The flow is tied to the lock screen table, so it emits again when that table changes; it
        // starts eagerly with null until the first row loads.
        lockScreenState = createFlow(
            dao.database,
            arrayOf("fake_entity_lock_screen"),
            LockScreenLoader(lockScreenId, dao, 1)
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * Throws while the lock screen is still loading, so only read it after a non-null value has
     * arrived.
     */
    val state: LockScreenEntity
        get() = checkNotNull(lockScreenState.value)

    @JvmField
    val itemsState: Lazy<LiveData<List<Notification>>> = lazy { repository.itemsState }

    fun getItem(index: Int): Notification? = getItems().getOrNull(index)
    fun getItems(): List<Notification> = itemsState.value.value ?: emptyList()

    /**
     * Returns false for empty or single-item lists and at the edge in the chosen direction; for 3
     * items, index 2 can move up but not down.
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

        // An out-of-range index yields null and the move is dropped.
        val current = getItem(index) ?: return

        if (isUp) {
            if (index == 0) return
            val prev = getItem(index - 1) ?: return
            // The index stored on the item is passed along, not the list position.
            val prevIndex = current.index
            launchInScope(null, MoveNotificationTask(current, prev, prevIndex, this, 0))
        } else {
            if (index == count - 1) return
            val next = getItem(index + 1) ?: return
            val nextIndex = current.index
            launchInScope(null, MoveNotificationTask(current, next, nextIndex, this, 1))
        }
    }

    /**
     * The flags are set on the loaded entity in place before the update task saves it, so state
     * must already be loaded.
     */
    fun updateFlags(showTime: Boolean, isLocked: Boolean) {
        state.showTime = showTime
        state.isLocked = isLocked
        val lockScreen = state
        launchInScope(null, ViewModelUpdateTask(this, lockScreen, 9))
    }

    suspend fun updateText(
        text: String,
        isTime: Boolean
    ) {
        // Waits until the lock screen has been loaded.
        if (lockScreenState.value == null) {
            lockScreenState.filterNotNull().first()
        }
        val item = state
        // A time update flips the wallpaper flag when the item is already unset, and otherwise
        // only marks it unset; a status update always clears the unset mark.
        if (isTime) {
            item.text = text
            if (item.isUnset) {
                item.wallpaper = item.wallpaper.not()
            } else {
                item.isUnset = true
            }
        } else {
            item.status = text
            item.isUnset = false
        }
        // Submits the same entity that was changed in place.
        repository.submitRequest(item, true)
    }

    @JvmField
    var initialized: Boolean = true

    companion object {
        @JvmField
        val factory = viewModelFactory {
            initializer {
                LockScreenViewModel(
                    repository = RequestDispatcher(),
                    savedStateHandle = this.createSavedStateHandle()
                )
            }
        }
    }
}
