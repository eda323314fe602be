/*
 * Keeps the passcode screen's six views in public final fields, each stored as passed to the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.screens.passcode.NumberPadKeyboardView;

/**
 * PasscodeFragment's views (R.layout.fragment_enter_passcode): the cancel button, the number pad
 * (first) and the four passcode dots.
 */
public final class MultiPurposeHolder {
    public final TextView cancelButton;
    /**
     * Typed as Object, though the constructor accepts only a NumberPadKeyboardView, so readers
     * must cast it back before using the pad.
     */
    public final Object first;
    /**
     * The four dots are separate fields, so code filling them must choose passcode1 to passcode4
     * by position itself.
     */
    public final ImageView passcode1;
    public final ImageView passcode2;
    public final ImageView passcode3;
    public final ImageView passcode4;

    public MultiPurposeHolder(TextView cancelButton, NumberPadKeyboardView first, ImageView passcode1, ImageView passcode2, ImageView passcode3, ImageView passcode4) {
        this.cancelButton = cancelButton;
        this.first = first;
        this.passcode1 = passcode1;
        this.passcode2 = passcode2;
        this.passcode3 = passcode3;
        this.passcode4 = passcode4;
    }
}
