/*
 * Stores the sizes of X post elements. saveSize wraps the item, size and unit in an EntityFlowItem
 * tagged EntitySource.X_POST and upserts it through SizeConfigEmitter in the view model's
 * coroutine.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The size configuration's view model (SizeConfigurationActivity, factory DEFAULT through
 * ViewModelInitializer 18 and PropertyAccessFunction 19): stores the sizes of the X post's
 * elements, which post details applies (BannerHolder.getSizeConfig).
 */
class WorkerSource(private val sizeConfigEmitter: SizeConfigEmitter) : BaseViewModel() {

    /** Stores the size of one element of the X post, in the given TypedValue unit. */
    fun saveSize(item: EntityItem, size: Float, unit: Int) =
        launch(null, suspend { sizeConfigEmitter.upsert(EntityFlowItem(item, EntitySource.X_POST, size, unit)) })

    companion object {
        @JvmField
        val DEFAULT: ViewModelProvider.Factory = viewModelFactory {
            @Suppress("UNCHECKED_CAST")
            addInitializer(WorkerSource::class, PropertyAccessFunction(19) as CreationExtras.() -> WorkerSource)
        }
    }
}
