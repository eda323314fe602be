/*
 * Returns one past the highest stored index, or 0 when none exists.
 */
package unnamed

class RetryCounter(private val repository: RetryDao) {

    suspend operator fun invoke(): Int = (repository.maxIndex() ?: -1) + 1
}
