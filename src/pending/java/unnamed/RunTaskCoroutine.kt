/*
 * Invoking this writes the ProfileDialogTag owner's `currentState()` into `owner.store`. `kind`
 * selects one of four `when` branches.
 */
package unnamed

class RunTaskCoroutine(
    @JvmField val owner: ProfileDialogTag,
    @JvmField val kind: Int
) : suspend () -> Unit {

    // Every variant saves the owner's current state.
    override suspend fun invoke() {
        when (kind) {
            0 -> owner.store.save(owner.currentState())
            1 -> owner.store.save(owner.currentState())
            2 -> owner.store.save(owner.currentState())
            else -> owner.store.save(owner.currentState())
        }
    }
}
