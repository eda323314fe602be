/*
 * Runs a block, and if it throws an Exception, passes the where label and the exception to a on
 * this cast to dramerex.i24, then returns null, so implementers must be dramerex.i24.
 */
package unnamed

interface SafeInvoker {

    suspend fun <T> invokeOrReport(where: String, block: suspend () -> T): T? {
        return try {
            block.invoke()
        } catch (e: Exception) {
            (this as dramerex.i24).a(
                where,
                e
            )
            return null
        }
    }

    fun <T> invokeSafely(where: String, block: () -> T): T? {
        return try {
            block.invoke()
        } catch (e: Exception) {
            (this as dramerex.i24).a(
                where,
                e
            )
            return null
        }
    }
}
