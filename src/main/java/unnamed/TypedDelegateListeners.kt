/*
 * A failed load reports its Throwable; a successful one reports nothing more.
 */
package unnamed

/** How an avatar image load ended. */
interface LoadCallback {
    fun onFailed(error: LoadError)

    fun onSuccess()
}

/** Why an image load failed. */
typealias LoadError = Throwable
