package unnamed

class DataSyncJob(
    private val kind: Int,
    private val syncer: PostRepository,
    private val activity: CaptionItemActivity? = null,
) {
    /**
     * Kind 1 returns the newly stored metadata. All other kinds return Unit.
     */
    suspend fun run(): Any {
        val c = syncer.lockScreenProvider

        return when (kind) {
            0 -> {
                c.submitRequest(activity)
                Unit
            }
            1 -> {
                val uid = c.nextIndex()
                val ah = CaptionItemActivity(uid, DateUtils.now())
                c.dao.addMetadata(ah)
                ah
            }
            2 -> {
                // Kinds 2 and above share stampRequest, and the flag is true only for kind 2.
                c.stampRequest(activity, true)
                Unit
            }
            else -> {
                c.stampRequest(activity, false)
                Unit
            }
        }
    }
}
