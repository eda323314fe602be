/*
 * One class serves three observers, told apart by kind. Each call writes the value into the
 * fragment's binding views and returns Unit.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the message style screen's observed values, by kind: 2 the text size step, 3 the line
 * spacing, 4 the text style (by its name, as the thickness button shows its value).
 */
public final class ThemeObserver implements Function1<Object, Unit> {
    public final MessageStyleFragment fragment;
    public final int kind;

    public ThemeObserver(MessageStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        ChatBinding binding = this.fragment.binding;
        switch (this.kind) {
            case 2:
                // Null shows 0, and intValue drops the fraction, so a step of 14.7 shows "14".
                binding.textSizeValueTextView.setText(String.valueOf(value != null ? ((Float) value).intValue() : 0));
                break;
            case 3:
                // This version's screen has no line spacing view to show it in.
                break;
            // Kind 4 and any other kind land here; a null style leaves the button's text as it
            // was.
            default:
                if (value != null) {
                    binding.textStyleButton.setText(((TextStyle) value).name());
                }
        }
        return Unit.INSTANCE;
    }
}
