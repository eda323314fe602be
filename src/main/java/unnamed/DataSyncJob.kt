/*
 * Runs one lock-screen step on the repository's lock-screen provider, picked by kind, and can be
 * passed as a suspend function value; only kind 1 builds its own entity and returns it, the others
 * return Unit.
 */
package unnamed

class DataSyncJob(
    private val kind: Int,
    private val syncer: TaggedEntityRepository,
    private val activity: LockScreenEntity? = null,
) : suspend () -> Any {
    /** The form the Java callers use: (repository, lock screen, completion, kind). */
    constructor(syncer: TaggedEntityRepository, activity: LockScreenEntity?, completion: Any?, kind: Int) : this(kind, syncer, activity)

    override suspend fun invoke(): Any = run()

    suspend fun run(): Any {
        val c = syncer.lockScreenProvider

        return when (kind) {
            0 -> {
                // Kinds 0, 2 and any other need the entity passed in; a null one throws here.
                c.submitRequest(activity!!)
                Unit
            }
            1 -> {
                val uid = c.nextIndex()
                val ah = LockScreenEntity(uid, DateUtils.now())
                c.submitRequest(ah)
                ah
            }
            2 -> {
                c.stampRequest(activity!!, true)
                Unit
            }
            else -> {
                c.stampRequest(activity!!, false)
                Unit
            }
        }
    }
}
