/*
 * ViewModel for a story's text style and theme screen, keyed by the story id and app read from
 * saved state. It watches the stored story and its theme through repository.dao as eagerly started
 * StateFlows and exposes LiveData for views. Edits go through handleEvent or the update methods,
 * which write with repository.fetchAndStore, while getStoryData keeps showing the screen's own
 * edit until the database emits a new story object. resolveTextStyle turns the story's font
 * fields, fetched through resolver, into fontStyleState, and loadStats reads or creates the common
 * settings row through loader. Most methods call checkNotNull on storyFlow.value, so the story
 * must have arrived first, for example by awaiting loadStoryData.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.TextStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChatLoader(
    savedStateHandle: SavedStateHandle,
    val repository: MessageRepository,
    val loader: ListHolder,
    val resolver: Fetcher,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the key is missing, and valueOf below throws
     * IllegalArgumentException unless the string names a MessageApp constant.
     */
    val storyId = checkNotNull(savedStateHandle.get<Int>("KEY_STORY_ID"))
    val app = MessageApp.valueOf(checkNotNull(savedStateHandle.get<String>("KEY_APP")))

    /**
     * Holds null until the DAO first emits, and Eagerly starts collecting at construction so the
     * value stays current for the whole viewModelScope.
     */
    val storyFlow: StateFlow<ItemRecord?> = repository.dao.observeStory(storyId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Set by loadStats from textSizeDifference, so it is null until loadStats has run.
     */
    @JvmField val fontSizeState = MutableLiveData<Float?>(null)
    @JvmField val lineSpacingState = MutableLiveData<Float?>(null)
    @JvmField val styleState = MutableLiveData<TextStyle?>(null)
    val fontStyleState = MutableLiveData<Any?>(null)
    /** The status bar of the common settings, as the status bar menu last set it. */
    @JvmField val statusBar = MutableLiveData<IOSStatusBar?>(null)
    /**
     * A missing stored theme counts as DEFAULT; the first distinctUntilChanged rebuilds the list
     * only when the theme changes, the second passes on only a list that differs, and the initial
     * value is DEFAULT's list.
     */
    val themeFlow: StateFlow<List<ThemeItem>> = repository.dao.observeStoryTheme(storyId)
        .map { it ?: MessengerTheme.DEFAULT }
        .distinctUntilChanged()
        .map { themeItemsFor(it) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, themeItemsFor(MessengerTheme.DEFAULT))
    val themeState = themeFlow.asLiveData()
    /**
     * first throws NoSuchElementException if no item is selected.
     */
    val defaultThemeState = themeFlow
        .map { items -> items.first { it.selected }.theme }
        .distinctUntilChanged()
        .asLiveData()

    /** The common settings row (fake_entity_common_settings), once loadStats has read it. */
    @JvmField var latestStats: MessageStyle2? = null

    /** The story as this screen last changed it, with the stored story it was made from. */
    private var edited: Pair<ItemRecord, ItemRecord>? = null

    /**
     * Takes the current value if present, otherwise suspends until the first non-null emission,
     * and returns data.copy() rather than the flow's own instance.
     */
    suspend fun loadStoryData(): ItemRecord {
        val data = storyFlow.value ?: storyFlow.filterNotNull().first()
        return data.copy()
    }

    fun getSelectedTheme(): MessengerTheme =
        themeFlow.value.first { it.selected }.theme

    /**
     * Before the story loads this falls back to the app from saved state; afterwards a null story
     * app means MESSAGES.
     */
    fun getMessageApp(): MessageApp =
        if (storyFlow.value == null) app else getStoryData().app ?: MessageApp.MESSAGES

    /** The app marked in the screen's app list (MessageAppAdapter). */
    fun getSelectedApp(): MessageApp = getMessageApp()

    /**
     * Each absent id leaves that weight null; the result is null unless both regular and bold were
     * fetched.
     */
    suspend fun loadAssets(): MessageStyle2Result? {
        val size = getStoryData().fontSizeId?.let { resolver.fetchStyle(it) }
        val regular = getStoryData().regularFontId?.let { resolver.fetchStyle(it) }
        val medium = getStoryData().mediumFontId?.let { resolver.fetchStyle(it) }
        val semi = getStoryData().semiBoldFontId?.let { resolver.fetchStyle(it) }
        val bold = getStoryData().boldFontId?.let { resolver.fetchStyle(it) }
        val heavy = getStoryData().heavyFontId?.let { resolver.fetchStyle(it) }
        return if (regular == null || bold == null) null
        else MessageStyle2Result(size, regular, medium, semi, bold, heavy)
    }

    /** The screen's own change wins until the database hands back a newer story. */
    fun getStoryData(): ItemRecord {
        val stored = checkNotNull(storyFlow.value)
        val change = edited
        return if (change != null && change.first === stored) change.second else stored
    }

    /**
     * Changes only the copy from loadStoryData and stores it; fontStyleState is left as it was.
     */
    suspend fun applyDefaultStyle() {
        val data = loadStoryData()
        data.fontType = FontType.DEFAULT
        repository.fetchAndStore(data)
    }

    suspend fun resolveTextStyle(data: ItemRecord) {
        // A null type is inferred from the current story: a fontId gives GOOGLE_FONT, otherwise
        // the MESSAGES app gives SF, otherwise DEFAULT.
        var fontType = data.fontType
        if (fontType == null) {
            fontType = when {
                getStoryData().fontId != null -> FontType.GOOGLE_FONT
                getMessageApp() == MessageApp.MESSAGES -> FontType.SF
                else -> FontType.DEFAULT
            }
        }

        // Stays null when a branch cannot build a style or the ordinal has no branch, for example
        // 2, and then the default style below is used.
        var selected: Any? = null
        // 0: single font by id, 1: SF font, 3: one font per weight
        when (fontType.ordinal) {
            0 -> {
                val font = data.fontId?.let { resolver.fetchStyle(it) }
                if (font != null) {
                    selected = GoogleFontStyle(font)
                }
            }

            1 -> {
                // For any other app this branch selects nothing and falls back to the default
                // style.
                if (getMessageApp() == MessageApp.MESSAGES) {
                    selected = SfFontStyle(data.sfFont ?: SfFont.SFUI, styleState.value ?: TextStyle.NORMAL)
                }
            }

            3 -> {
                val size = data.fontSizeId?.let { resolver.fetchStyle(it) }
                val regular = data.regularFontId?.let { resolver.fetchStyle(it) }
                val medium = data.mediumFontId?.let { resolver.fetchStyle(it) }
                val semi = data.semiBoldFontId?.let { resolver.fetchStyle(it) }
                val bold = data.boldFontId?.let { resolver.fetchStyle(it) }
                val heavy = data.heavyFontId?.let { resolver.fetchStyle(it) }
                // Regular and bold are required; the other weights may be null.
                if (regular != null && bold != null) {
                    selected = MessageStyle2Result(size, regular, medium, semi, bold, heavy)
                }
            }
        }

        if (selected == null) {
            selected = DefaultFontStyle(styleState.value ?: TextStyle.NORMAL)
        }

        // Stores only when the type was inferred, so a story that already has a type is not
        // written again.
        if (data.fontType != fontType) {
            data.fontType = fontType
            repository.fetchAndStore(data)
        }
        // Compared with equals, so an equal style does not notify observers again; setting
        // LiveData.value needs the main thread.
        if (fontStyleState.value != selected) {
            fontStyleState.value = selected
        }
    }


    /**
     * With no stored row, a default row with SETTINGS_ID, zero values, NONE status bar and NORMAL
     * style is stored first; then its values fill the LiveData fields, so call this on the main
     * thread.
     */
    suspend fun loadStats() {
        val stored = loader.loadStyle()
        if (stored != null) {
            latestStats = stored
        } else {
            val defaultStats = MessageStyle2(ListHolder.SETTINGS_ID, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, IOSStatusBar.NONE, TextStyle.NORMAL)
            loader.storeStyle(defaultStats)
            latestStats = defaultStats
        }
        val stats = checkNotNull(latestStats)
        fontSizeState.value = stats.textSizeDifference.toFloat()
        styleState.value = stats.textStyle
        statusBar.value = stats.statusBar
    }

    /** Applies one change of the screen to the story and stores it. */
    fun handleEvent(event: UiEvent) {
        val stored = checkNotNull(storyFlow.value)
        val story = event.applyTo(getStoryData())
        edited = stored to story
        viewModelScope.launch {
            repository.fetchAndStore(story)
        }
    }

    /**
     * A null context becomes EmptyCoroutineContext, so viewModelScope's own context applies.
     */
    fun launchCoroutine(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Stores the story with the given font type and shows the style it now resolves to. */
    suspend fun updateFontType(fontType: FontType) {
        val data = getStoryData()
        data.fontType = fontType
        repository.fetchAndStore(data)
        resolveTextStyle(data)
    }

    /** The advanced font screen's fonts for the regular and the bold text become the story's fonts. */
    suspend fun updateFontWeight(result: XFontResult) {
        val data = getStoryData()
        data.regularFontId = result.regularFontId
        data.boldFontId = result.boldFontId
        updateFontType(FontType.ADVANCED)
    }

    /** Resolves the stored story's text style again (fontStyleState). */
    suspend fun refresh() {
        resolveTextStyle(loadStoryData())
    }

    /** Saves a downloaded Google font and makes it the story's font. */
    suspend fun selectGoogleFont(font: FontItem, name: String) {
        val file = FontViewModel.getFontFile(font, UiUtils.getApplicationInstance(), name)
        val entity = FontEntity(resolver.nextId(), font.model.family, file?.path, java.util.Date())
        resolver.save(entity)
        getStoryData().fontId = entity.fontId
        updateFontType(FontType.GOOGLE_FONT)
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The Application must implement AppContainerOwner, otherwise this cast throws
                // ClassCastException.
                val container = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as AppContainerOwner).appContainer
                ChatLoader(
                    createSavedStateHandle(),
                    container.chatRepository,
                    container.listHolder.value,
                    container.fetcher,
                )
            }
        }
    }
}
