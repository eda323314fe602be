/*
 * Holds a single untyped value whose meaning depends on the member that reads it. applyModifiers
 * reads it as a map from String to SuspendingAction, items, isEmpty and toString read it as a
 * list, and evaluateOr casts it to dramerex.cz0. A ModifierSource argument sets kind 5, a Map sets
 * kind 4, and only kind 0 gets the list toString.
 */
package unnamed

import com.google.common.base.Splitter
import java.util.Arrays

abstract class ModifierSet(val kind: Int, val value: Any?) : Modifiable {

    constructor(value: ModifierSource) : this(5,  value)

    constructor(value: Map<*, *>) : this(4, value)

    open suspend fun applyModifiers(e: Element): Any {
        val entries = (value as Map<*,*>).entries.iterator()
        while (entries.hasNext()) {
            // Entries run one at a time in the map's iteration order, each logged before its
            // action runs. A key or value of the wrong type throws ClassCastException.
            val entry = entries.next()
            val key = entry.key as String
            val action = entry.value as SuspendingAction
            val splitter: Splitter = dramerex.j21.a
            DateLabelUtils.log("Configuring JsContext with modifier [", key, "]", null)
            action.invoke(e)
        }
        return Unit
    }

    override val items: List<Any> get() =value as List<Any>

    override val isEmpty: Boolean
        get() = (value as List<*>).let { it.isEmpty() || (it.size == 1 && (it[0] as ValueSet).isEmpty) }

    override fun toString(): String = when (kind) {
        0 -> {
            val list = value as List<*>
            val builder = StringBuilder()
            // An empty list gives "" rather than "values=[]".
            if (list.isNotEmpty()) {
                builder.append("values=")
                builder.append(Arrays.toString(list.toTypedArray()))
            }
            builder.toString()
        }
        else -> super.toString()
    }

    open fun evaluateOr(s:String, o:Any?, block: Function1<Any?, Any?>):Any? {
        val result = (value as dramerex.cz0).a(s, block)
        // A null result falls back to o.
        return result ?: o
    }
}
