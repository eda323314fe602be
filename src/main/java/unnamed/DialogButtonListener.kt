/*
 * An OK-button listener that copies the EditText's text into the story's note and saves the story
 * through StoriesFragment's view model.
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText

/**
 * The OK button of a text dialog; kind picks what the text goes to. Kind 1, the chats list's
 * "note" (DispatchHolder case 0): the text becomes the story's note and the story is saved.
 */
class DialogButtonListener(
    @JvmField val editText: EditText,
    @JvmField val fragment: StoriesFragment,
    @JvmField val story: Story,
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only kind 1 is handled; any other kind throws IllegalArgumentException on click, before
        // anything changes.
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        story.note = editText.text.toString()
        val viewModel = fragment.getViewModel()
        // The save runs as a suspend block, and the completion callback ignores its result.
        viewModel.launch(suspend { viewModel.saveStory(story) }, { _: Any? -> Unit })
    }
}
