package unnamed

import android.widget.CompoundButton
import com.ixlefen.fakemessages.R
import com.vanniktech.emoji.EmojiEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectStyleState(fragment: MessageStyleFragment) {
    fragment.getViewModel().loadState()
    val state = fragment.getViewModel().state
    val collector = FlowCollectorAdapter(10, fragment)
    val mapper = FlowMapper(collector, 4)
    // collect suspends here until the flow ends or the calling scope is cancelled.
    state.collect(mapper)
}

suspend fun observeLifecycleStyle(fragment: MessageStyleFragment) {
    val viewLifecycleOwner = fragment.getViewLifecycleOwner()
    // Collection starts each time the view lifecycle reaches STARTED and is cancelled when it
    // drops below, so state is only collected while the view is visible.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStyleState(fragment)
    }
}

suspend fun bindStyleInputs(fragment: MessageStyleFragment) {
    val formState = fragment.getViewModel().getFormState()
    val binding = fragment.binding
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
    underlineCheckBox.isChecked = formState.underline
    italicCheckBox.isChecked = formState.italic
    boldCheckBox.isChecked = formState.bold
    // Indices 0 to 2 tell the watcher which field changed: primary, secondary, tertiary.
    primaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 0))
    secondaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 1))
    tertiaryEditText.addTextChangedListener(ChatTextWatcher(fragment, 2))
    // Checkbox indices are underline 0, italic 1, bold 2, which is the reverse of the field
    // declaration order above.
    underlineCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 0))
    italicCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 1))
    boldCheckBox.setOnCheckedChangeListener(StyleCheckListener(fragment, 2))
}

suspend fun reloadStyleState(fragment: MessageStyleFragment) {
    fragment.getViewModel().refresh()
}

suspend fun reloadStyleStateOnIo(fragment: MessageStyleFragment) {
    withContext(Dispatchers.IO) {
        reloadStyleState(fragment)
    }
}

suspend fun applyFonts(fragment: MessageStyleFragment) {
    val fontFamily = fragment.getViewModel().getFontFamily()
    val string = fragment.getString(R.string.advanced)
    // A null fontFamily makes every weight null, but all six specs are still built.
    val light = fontFamily?.light
    val lightSpec = InputItem(FontWeight.LIGHT, light, false)
    val regular = fontFamily?.regular
    val regularSpec = InputItem(FontWeight.REGULAR, regular, false)
    val medium = fontFamily?.medium
    val mediumSpec = InputItem(FontWeight.MEDIUM, medium, false)
    val semibold = fontFamily?.semibold
    val semiboldSpec = InputItem(FontWeight.SEMIBOLD, semibold, false)
    val bold = fontFamily?.bold
    val boldSpec = InputItem(FontWeight.BOLD, bold, false)
    val heavy = fontFamily?.heavy
    val heavySpec = InputItem(FontWeight.HEAVY, heavy, false)
    val list = listOf(lightSpec, regularSpec, mediumSpec, semiboldSpec, boldSpec, heavySpec)
    val list2 = listOf(FontWeight.REGULAR, FontWeight.BOLD)
    val input = FontInput(string, null, null, list, list2)
    // BindingUpdateTask is a compiled suspend lambda, run directly as the block
    withContext(Dispatchers.Main, BindingUpdateTask(fragment, input, null, 15) as suspend CoroutineScope.() -> Any?)
}

suspend fun reloadFontsOnIo(fragment: MessageStyleFragment) {
    withContext(Dispatchers.IO) {
        applyFonts(fragment)
    }
}
