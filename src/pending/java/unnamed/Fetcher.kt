package unnamed

class Fetcher(
    val source: MessageSource,
) {
    /** Returns the highest stored id plus one, or 0 when nothing is stored. */
    suspend fun nextId(): Int {
        // With no rows the query yields null, which maps to -1 and so gives id 0.
        val maxId = DbCalls.performSuspending(MaxIdBlock(0), source.database, true, false) as Int?
        return (maxId ?: -1) + 1
    }

    suspend fun getById(id: Int): Any? {
        val source = this.source
        return DbCalls.performSuspending(FakeEntityQueryCallable(id, 1, source), source.database, true, false)
    }

    suspend fun save(entity: FontEntity) {
        // The timestamp is set before saving so the stored row carries the save time.
        entity.usedAt = DateUtils.getCurrentDate()
        val source = this.source
        DbCalls.performSuspending(SaveFileBlock(source, entity, 0), source.database, false, true)
    }
}
