// Members of unnamed.PreviewCallback left out of the build: kind 5's group shrinking (below).
package unnamed

// Kind 5: the Messenger/Instagram group shrinking before the list is published. No file
// of the tree holds or describes shrinkMessageGroup (a suspending List<Message2> transform), so the
// list is published unshrunk.
class PreviewCallbackKind5 {
    fun kind5() {
                // lifecycleScope ties this coroutine to the fragment's lifecycle, so it is
                // cancelled once that lifecycle is destroyed and the reassignment below may then
                // never run.
                fragment.lifecycleScope.launch {
                    if (fragment.viewModel.app.isMessengerOrInstagram()) {
                        // The result replaces tempMessages instead of changing the list in place,
                        // so code that reads the field sees the shrunken list only after this
                        // coroutine reaches this line.
                        tempMessages = tempMessages.shrinkMessageGroup()
                    }
                }
    }
}
