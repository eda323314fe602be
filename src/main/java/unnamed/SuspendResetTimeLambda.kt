package unnamed

/**
 * The date is cleared only when resetFlag is false and a date is set. Otherwise it is set to now,
 * and the user is stored either way.
 */
class SuspendResetTimeLambda(
    private val resetFlag: Boolean,
    private val state: TwitterUser,
    private val viewModel: UserPickerViewModel
) : suspend () -> Unit {
    /** The form the Java callers launch (the user row's pin button, DispatchHolder's pin menu item). */
    constructor(resetFlag: Boolean, state: TwitterUser, viewModel: UserPickerViewModel, completion: Any?) : this(resetFlag, state, viewModel)

    override suspend fun invoke() {
    if (!resetFlag && state.pinnedDate != null) {
        state.pinnedDate = null
    } else {
        state.pinnedDate = DateUtils.now()
    }
    viewModel.sessionStore.insertMessage(state)
    }
}
