package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A view model's screen state with its starting value (the checked time unit, the typed text).
 */
class SavedStateLiveData<T>(initial: T) : MutableLiveData<T>(initial)

/** The same state holder under the name ItemSyncViewModel gives it. */
typealias MutableValueHolder<T> = SavedStateLiveData<T>
