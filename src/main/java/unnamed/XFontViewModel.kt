/*
 * Keeps a tweet's font choice in three LiveData values seeded from the FontInput extra: the
 * built-in font, its weight and the stored font used when the font is USER_IMPORTED. Choosing a
 * stored font by id, or saving a downloaded one in selectFont, both end in applyFont, which
 * switches the tweet to USER_IMPORTED.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight

/**
 * XFontActivity's view model (the font of a tweet). The activity builds it through its default
 * factory, so the SavedStateHandle holds the intent extras: DATA_KEY is the FontInput that the
 * caller (MultiTypeResultContract 27) sent. The font and weight menus set [font] / [fontWeight];
 * a font picked from the imported ones goes through [applyFont].
 */
class XFontViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Null when the extra is absent, and then every value below also starts as null.
     */
    @JvmField
    val input: FontInput? = savedStateHandle.get<FontInput>("DATA_KEY")

    @JvmField
    val font = MutableLiveData<TweetFont?>(input?.tweetFont)

    @JvmField
    val fontWeight = MutableLiveData<TweetFontWeight?>(input?.tweetFontWeight)

    /**
     * The imported font in use when [font] is USER_IMPORTED; it starts as the regular font that the
     * caller hands in.
     */
    @JvmField
    val importedFont = MutableLiveData<FontEntity?>(input?.list?.firstOrNull { it.weight == FontWeight.REGULAR }?.font)

    /** The stored fonts (the font table), from MyApplication. */
    val repository: Fetcher
        get() = UiUtils.getApplicationInstance().getFontRepository()

    /** The imported font with this id (UserImportedFontActivity's pick), applied once it is read. */
    fun applyFontId(id: Int) {
        // viewModelScope resumes on the main thread, where applyFont must set its LiveData values;
        // an id with no row leaves the choice unchanged.
        viewModelScope.launch {
            (repository.getById(id) as FontEntity?)?.let { applyFont(it) }
        }
    }

    /**
     * The Google font loaded in GoogleFontsDialogFragment (variant [name]) becomes a stored font
     * and the tweet's font.
     */
    suspend fun selectFont(font: FontItem, name: String) {
        val file = FontViewModel.getFontFile(font, UiUtils.getApplicationInstance(), name)
        // A null font file still produces an entity, with a null path.
        val entity = FontEntity(repository.nextId(), font.model.family, file?.path, java.util.Date())
        repository.save(entity)
        applyFont(entity)
    }

    fun applyFont(entity: FontEntity) {
        // Set before font, so an observer of font already reads the new entity.
        importedFont.value = entity
        font.value = TweetFont.USER_IMPORTED
    }
}
