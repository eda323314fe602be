/*
 * Answers the colour picker for one ProfileDialog: a chosen colour is saved on the dialog as text
 * and shown as the colour button's tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker's answer: kind 1 is ProfileDialog's username colour, stored as "rgb(r, g, b)"
 * (the form UiUtils.parseRgbColor reads) and shown on the colour button.
 */
public final class ColorPickerListener implements ColorPickerDialogListener {
    public final ProfileDialog dialog;
    public final int kind;

    public ColorPickerListener(ProfileDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Alpha is dropped. For example, 0xFFFF8000 becomes "rgb(255, 128, 0)".
        dialog.usernameColor = "rgb(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ")";
        dialog.getColorButton().setImageTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
