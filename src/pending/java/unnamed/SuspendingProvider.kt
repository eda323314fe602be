/*
 * resolveToken returns capture group 1 of Wellington.pattern matched in fetchToken's string, or
 * null when there is no token or no match.
 */
package unnamed

interface SuspendingProvider {
    fun fetchToken(): Any? = null

    suspend fun requestInterstitial(): Any?

    suspend fun requestAd(): Any?

    companion object {
        suspend fun SuspendingProvider.resolveToken(): String? {
            val raw = this.fetchToken() as String? ?: return null
            val match = SeparatorCompanion.find(Wellington.pattern, raw) ?: return null
            return match.groupValues().get(1) as String
        }
    }
}
