/*
 * Narrows the picker's listener so onColorSelected is the only abstract method, which lets a
 * lambda implement it.
 */
package unnamed;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * Told the colour picked in a colour picker dialog; dialogId says which picker it came from.
 */
public interface ColorPickerListener2 extends ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);

    /** A closed picker changes nothing. */
    @Override
    default void onDialogDismissed(int dialogId) {
    }
}
