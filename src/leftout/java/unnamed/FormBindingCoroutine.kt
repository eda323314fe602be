// Left out of unnamed/FormBindingCoroutine.kt: bindStyleInputs, the style form of another version (a form
// state with primary, secondary and tertiary texts and bold, italic and underline boxes, ChatTextWatcher,
// StyleCheckListener); this version's story has no such form and its screen edits none of those fields.
package unnamed

import android.widget.CompoundButton
import com.vanniktech.emoji.EmojiEditText

/**
 * Restores the saved style form into three text fields and three checkboxes, then wires one
 * listener to each view. The view model's form state is read once, at the start.
 */
suspend fun bindStyleInputs(fragment: MessageStyleFragment) {
    val formState = fragment.getViewModel().getFormState()
    val binding = fragment.binding
    // Each view is read from the binding once into a local. Each listener gets the fragment and an
    // index, not the view.
    val boldCheckBox: CompoundButton = binding.boldCheckBox
    val italicCheckBox: CompoundButton = binding.italicCheckBox
    val underlineCheckBox: CompoundButton = binding.underlineCheckBox
    val tertiaryEditText: EmojiEditText = binding.tertiaryEditText
    val secondaryEditText: EmojiEditText = binding.secondaryEditText
    val primaryEditText: EmojiEditText = binding.primaryEditText

    // Fields are filled before any listener is attached, so restoring the saved form does not fire
    // text or check callbacks.
    UiUtils.setTextAndVisibility(primaryEditText, formState.primaryText, false)
    UiUtils.setTextAndVisibility(secondaryEditText, formState.secondaryText, false)
    UiUtils.setTextAndVisibility(tertiaryEditText, formState.tertiaryText, false)
    // The checkboxes are restored in underline, italic, bold order, which is the same order as the
    // listener indices given to them below.
    underlineCheckBox.isChecked = formState.underline
    italicCheckBox.isChecked = formState.italic
    boldCheckBox.isChecked = formState.bold
    // Indices 0 to 2 tell the watcher which field changed: primary, secondary, tertiary.
    primaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 0))
    // Every watcher shares the same fragment, so the index is the only thing that tells the fields
    // apart.
    secondaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 1))
    tertiaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 2))
    // Checkbox indices are underline 0, italic 1, bold 2, which is the reverse of the field
    // declaration order above.
    underlineCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 0))
    italicCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 1))
    boldCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 2))
}

