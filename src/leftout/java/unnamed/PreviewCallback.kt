// Members of unnamed.PreviewCallback left out of the build: kind 9 (show the first n messages during
// playback) submits through the adapter's differ with DelayedStatusUpdate(28) / DispatchRunnable2(8),
// two runnables of another version that stay out (README); nothing builds
// PreviewCallback with kind 9.
package unnamed

class PreviewCallback(val fragment: PreviewFragment, val tag: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (tag) {
            9 -> {
                val count = p1 as Int
                // A non-negative count shows only the first count messages. A negative count shows
                // the full list.
                if (count >= 0) {
                    val messages = fragment.viewModel.storiesState.value as List<Message2>?
                    if (messages != null) {
                        val hasMessage = messages.any { it.isUnset() }
                        // min keeps subList inside bounds when count is larger than the list. For
                        // example, count 10 with 4 messages gives all 4.
                        val visibleMessages =
                            ArrayList(messages.subList(0, min(count, messages.size)))
                        // The trailing placeholder is kept even when the slice cuts it off, so the
                        // theme slot still renders during playback.
                        if (hasMessage && visibleMessages.none { it.isUnset() }) {
                            visibleMessages.add(messages.last())
                        }

                        fragment.messageAdapter?.differ?.submitList(
                            visibleMessages,
                            DelayedStatusUpdate(28, fragment, count, visibleMessages)
                        )
                    }
                } else {
                    val messages = fragment.viewModel.storiesState.value as List<Message2>?
                    if (messages != null) {
                        fragment.messageAdapter?.differ?.submitList(
                            messages,
                            DispatchRunnable2(8, messages, fragment)
                        )
                    }
                }
            }
        }
    }
}

// Kind 5, cut later: the Messenger/Instagram group shrinking before the list is published. No file
// of the tree holds or describes shrinkMessageGroup (a suspending List<Message2> transform), so the
// list is published unshrunk.
class PreviewCallbackKind5 {
    fun kind5() {
                fragment.lifecycleScope.launch {
                    if (fragment.viewModel.app.isMessengerOrInstagram()) {
                        tempMessages = tempMessages.shrinkMessageGroup()
                    }
                }
    }
}
