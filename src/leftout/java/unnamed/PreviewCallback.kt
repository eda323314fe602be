// Members of unnamed.PreviewCallback left out of the build (README).
package unnamed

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
