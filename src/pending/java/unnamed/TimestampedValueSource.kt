/*
 * Supplies a default that stamps a new font entity with an id from clock and the current time,
 * then saves and returns it.
 */
package unnamed

interface TimestampedValueSource {
    val clock: Fetcher
    suspend fun fetchTimestamped(url: String, description: String): FontEntity {
        val uid = clock.runWithRetry()
        val entry = FontEntity(uid, url, description, DateUtils.now())
        clock.saveFile(entry)
        return entry
    }
}
