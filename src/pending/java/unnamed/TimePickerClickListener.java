/*
 * Click listener that forwards the clicked view and a MaterialTimePicker to one of two static
 * picker methods, chosen by a mode fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MaterialTimePicker target = this.picker;
                MaterialTimePicker.L(target, view);
                return;
            // Any mode other than 0 goes to M, so values besides 0 and 1 do not need separate
            // handling.
            default:
                target = this.picker;
                MaterialTimePicker.M(target, view);
        }
    }
}
