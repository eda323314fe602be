/*
 * report never returns normally: it always throws a RuntimeException that carries the cause, with
 * the class appended to the message.
 */
package unnamed

/** Fails the creation of a class that cannot be instantiated by reflection. */
object InstantiationErrors {
    @JvmStatic
    fun report(message: String, c: Class<*>, cause: Throwable) {
        throw RuntimeException(message + c, cause)
    }
}
