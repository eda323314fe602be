/*
 * Loads one lock screen and keeps its notifications in step with their table, and holds the text
 * style the preview editor changes. load starts two coroutines on viewModelScope: a one-time read
 * that sets preview and the two starting fonts, and a flow that republishes notifications on every
 * table change. The style lives in one shared PreviewTextStyle whose fields are mutated in place;
 * previewStyle is re-set with that same object so that observers redraw. savePreview stores
 * preview only after load has filled it in.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.launch

/**
 * The notification preview screen's view model (PreviewNotificationActivity): the lock screens and
 * their notifications it previews, and the fonts it shows them in. Built by PropertyAccessFunction
 * case 8 from MyApplication; ViewModelInitializer id 4 hands its factory to the activity.
 */
class PreviewViewModel(
    @JvmField val requestDispatcher: RequestDispatcher,
    @JvmField val repository: Fetcher,
) : BaseViewModel() {

    /** The text being edited: the clock (primary) or the date line under it (secondary). */
    @JvmField var textTarget: PreviewTextTarget = PreviewTextTarget.PRIMARY

    /** The two texts' size, font and colour, as the style sheet (PreviewBinding) edits them. */
    val textStyle = PreviewTextStyle()

    /**
     * Each text's size, font and colour as observable values (null: the default). The fonts start
     * as the lock screen's clock and date fonts (PreviewUpdateCallback 1 and 3 draw them).
     */
    @JvmField val primarySizeState = MutableLiveData(textStyle.primaryTextSize)
    /**
     * Empty until load resolves the lock screen's clock font id.
     */
    @JvmField val primaryFontState = MutableLiveData<FontEntity?>()
    @JvmField val primaryColorState = MutableLiveData<Int?>(null)
    @JvmField val secondarySizeState = MutableLiveData(textStyle.secondaryTextSize)
    @JvmField val secondaryFontState = MutableLiveData<FontEntity?>()
    @JvmField val secondaryColorState = MutableLiveData<Int?>(null)

    /** The style after each change, for the sheet's colour and font lists to mark the choice. */
    @JvmField val previewStyle = MutableLiveData(textStyle)

    /** The text-size slider's update (SliderChangeListener): the style goes out one second after the last change. */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Publishes the same shared style object, so observers read whatever field values exist at the
     * moment it runs.
     */
    @JvmField val pendingUpdate = Runnable { previewStyle.value = textStyle }

    /** The previewed lock screen's notifications; the list follows the table (PreviewUpdateCallback 0). */
    @JvmField val notifications = MutableLiveData<List<Notification>>()

    /** The previewed lock screen as loaded; its clock and date fonts are saved through [savePreview]. */
    @JvmField var preview: LockScreenEntity? = null

    /**
     * Null until the first load, so the first call always proceeds.
     */
    private var loadedId: Int? = null

    /**
     * Loads the lock screen and its notifications by id, as NotificationsActivity's view model does;
     * once, so that a recreated activity finds them loaded.
     */
    fun load(lockScreenId: Int) {
        // A repeated id returns at once, so a recreated activity that calls load again starts no
        // second query.
        if (loadedId == lockScreenId) return
        // Set before the coroutines launch, so a call made while loading is still running is also
        // skipped.
        loadedId = lockScreenId
        val dao = requestDispatcher.dao
        viewModelScope.launch {
            // A single read through Room's suspending helper; it returns null when no lock screen
            // matches the id.
            val lockScreen = performSuspending(dao.database, true, false,
                LockScreenLoader(lockScreenId, dao, 1) as (SQLiteConnection) -> LockScreenEntity?)
            preview = lockScreen
            // A missing lock screen or a null font id both leave the state null, meaning the
            // default font.
            primaryFontState.value = lockScreen?.timeFontId?.let { repository.getById(it) as FontEntity? }
            secondaryFontState.value = lockScreen?.dateFontId?.let { repository.getById(it) as FontEntity? }
        }
        viewModelScope.launch {
            // Room re-runs the query whenever the table "fake_entity_notification" changes;
            // collecting inside viewModelScope stops when the view model is cleared.
            createFlow(dao.database, false, arrayOf("fake_entity_notification"),
                LockScreenLoader(lockScreenId, dao, 0) as (SQLiteConnection) -> List<Notification>)
                .collect { notifications.value = it }
        }
    }

    /** Stores the previewed lock screen (its clock and date fonts), as its editor stores it. */
    suspend fun savePreview() {
        // Stores nothing while preview is null, whether because load has not finished or because
        // no lock screen was found.
        preview?.let { requestDispatcher.stampRequest(it, true) }
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            @Suppress("UNCHECKED_CAST")
            addInitializer(PreviewViewModel::class, PropertyAccessFunction(8) as CreationExtras.() -> PreviewViewModel)
        }
    }
}

/** Which of the lock screen's two texts the preview editor changes (PreviewViewModel.textTarget). */
enum class PreviewTextTarget { PRIMARY, SECONDARY }
