package unnamed

/**
 * The date is cleared only when resetFlag is false and a date is set. Otherwise it is set to now,
 * and the user is stored either way.
 */
suspend fun SuspendResetTimeLambda(
    resetFlag: Boolean,
    state: TwitterUser,
    viewModel: UserPickerViewModel
) {
    if (!resetFlag && state.pinnedDate != null) {
        state.pinnedDate = null
    } else {
        state.pinnedDate = DateUtils.now()
    }
    viewModel.sessionStore.insertMessage(state)
}
