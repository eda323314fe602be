/*
 * One function object that does one of three jobs, picked by kind. Kind 0 opens the messages
 * creator for a Story on the UI thread. Kind 1 removes the story observers for the view lifecycle
 * and registers a new kind-2 callback. Any other kind gets the story list and replaces the
 * adapter's items with it.
 */
package unnamed

import com.ixlefen.fakemessages.models.Tag

class StoryListCallback(private val fragment: StoriesFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val story = value as Story
                fragment.activity?.runOnUiThread { fragment.openMessagesCreator(story) }
            }
            1 -> {
                // Re-subscribe to the story list for the current view lifecycle
                val tag = value as Tag?
                fragment.viewModel.getStoryFlow().removeObservers(fragment.viewLifecycleOwner)
                val storyFlow = fragment.viewModel.getStoryFlow()
                val lifecycleOwner = fragment.viewLifecycleOwner
                val observer = StoryListCallback(fragment, 2)
                storyFlow.observe(lifecycleOwner, FunctionWrapper(28, observer))
            }
            else -> {
                val list = value as List<Story>?
                if (list != null) {
                    // On the first empty list, create a first story once
                    if (list.isEmpty()) {
                        val preferences = AbstractValueEncoder.preferences
                        // Missing preferences count as "not done yet", so in that case a story is
                        // submitted again each time an empty list arrives.
                        if (preferences == null || !preferences.getBoolean("did_new_first_story", false)) {
                            val preferences2 = AbstractValueEncoder.preferences
                            preferences2?.saveBoolean("did_new_first_story", true)
                            val viewModel = fragment.viewModel
                            viewModel.submit(null, StoriesLoadAction(viewModel, null))
                        }
                    }

                    // The adapter is cast without a check. The whole list is replaced and then
                    // redrawn in full.
                    val adapter = fragment.recyclerView.adapter as StoryListAdapter
                    val items = adapter.items
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        return Unit
    }
}
