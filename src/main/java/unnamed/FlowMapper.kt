/*
 * Maps or filters each collected value according to kind and forwards the result to the delegate
 * collector, so it sits between a flow and the collector that consumes it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.ixlefen.fakemessages.models.MessengerTheme

class FlowMapper(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    // The middle argument is ignored.
    constructor(delegate: FlowCollector<Any?>, ignored: Any?, kind: Int) : this(delegate, kind)

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> delegate.emit((value as BooleanHolder).value)
            4 -> if (value != null) delegate.emit(value)
            // Forwards the theme of the first selected item; first throws NoSuchElementException
            // if no item is selected.
            5 -> delegate.emit((value as List<ThemeItem>).first { it.isSelected }.theme)
            6 -> delegate.emit(value == FreeState.FREE)
            // Example: 3 emits true and 5 emits false; kind 8 uses 30 as the limit instead.
            7 -> delegate.emit((value as Number).toInt() < 5)
            8 -> delegate.emit((value as Number).toInt() < 30)
            9 -> {
                val story = value as Story?
                val theme = MessengerTheme.entries.firstOrNull { it.name == story?.messengerTheme?.name }
                    ?: MessengerTheme.DEFAULT
                delegate.emit(theme)
            }
            else -> delegate.emit(AbstractValueEncoder.buildThemeOptions(value as MessengerTheme))
        }
    }
}
