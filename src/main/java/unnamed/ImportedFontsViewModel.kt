/*
 * Exposes the imported fonts as LiveData backed by a Room query flow, and delegates importing a
 * file to UiFlows.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * UserImportedFontActivity's view model: the fonts that the user imported (the font table's rows
 * marked is_user_import, last used first) and a font file imported as a new row (a font is deleted
 * by FileDeleteSuspendLambda, CallbackDispatcher).
 */
class ImportedFontsViewModel(@JvmField val repository: Fetcher) : BaseViewModel() {

    /**
     * createFlow reruns the query whenever the fake_entity_font table changes, and asLiveData
     * collects only while the LiveData has active observers.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val fonts: LiveData<List<FontEntity>> = (createFlow(
        repository.source.database, false, arrayOf("fake_entity_font"), FontQueryRunner(repository.source, 1)
    ) as Flow<List<FontEntity>>).asLiveData()

    /** Stores the imported file under the next font id (its name as the family) and returns the row. */
    suspend fun fetchTimestamped(name: String, path: String): FontEntity = UiFlows.loadFont(repository, name, path)

    companion object {
        @JvmField
        val FACTORY = viewModelFactory {
            // The factory builds the view model from the application's font repository, so no
            // arguments pass through the activity.
            initializer { ImportedFontsViewModel(UiUtils.getApplicationInstance().fontRepository) }
        }
    }
}
