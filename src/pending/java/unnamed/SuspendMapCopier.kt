/*
 * Calls a suspend delegate in a way picked by kind: 0 flags and returns its result, 1 wraps a
 * LinkedHashMap copy of the value's map in a new l63 and returns that, and 2 and above return
 * Unit.
 */
package unnamed

import dramerex.p24
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SuspendMapCopier(private val kind: Int, private val value: Any? = null, private val delegate: suspend (Any?) -> Any?) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val result = delegate(value as iq3) as iq3
                // Sets the flag held by the result before handing it back
                ((result as l63).b.b as AtomicBoolean).set(true)
                return result
            }
            1 -> {
                val map = (value as iq3).a()
                val copy = l63(LinkedHashMap(map), false)
                delegate(copy)
                return copy
            }
            2 -> {
                delegate(value as ib0)
                return Unit
            }
            else -> {
                val v = value as ib0
                // Only kinds above 2 make this call before the delegate runs.
                p24.a(p24.b(), null)
                delegate(v)
                return Unit
            }
        }
    }
}
