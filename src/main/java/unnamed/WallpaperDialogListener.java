/*
 * Handles one button of the reuse-wallpaper dialog on MessageStyleFragment. The reuse kinds update
 * the story through the view model and redraw the background and bubbles. Kind 1 opens the host
 * activity's image picker, and every other kind opens a colour picker whose result goes back to
 * the fragment as its listener.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * The message style screen's "reuse wallpaper?" dialog, by kind: 0 reuse the photo, 1 choose a new
 * photo, 2 reuse the colour, 3 choose a new colour.
 */
public final class WallpaperDialogListener implements DialogInterface.OnClickListener {
    public final MessageStyleFragment fragment;
    public final int kind;

    public WallpaperDialogListener(MessageStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageStyleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 2: {
                // The stored photo or colour is shown again instead of the default wallpaper.
                boolean photo = this.kind == 0;
                // Only the photo flag differs between kinds 0 and 2. The two redraws below run
                // after handleEvent has been given the update.
                fragment.getViewModel().handleEvent(story -> Story.copyWith(story, null, null, false, null, null, false,
                        null, null, photo, false, null, null, ~(0x80 | 0x400000), -1));
                fragment.updateBackground();
                fragment.updateBubbleVisibility();
                return;
            }
            case 1: {
                // The target is set before the picker opens, so the picked image goes to the wallpaper.
                fragment.setDialogMode(ImageEditTarget.WALLPAPER);
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so nothing opens. The host must implement
                // EditorLauncher, or the cast fails.
                if (activity != null) {
                    ((EditorLauncher) activity).launchImagePicker(null, null);
                }
                return;
            }
            // Kind 3 and any kind not matched above land here.
            default: {
                // The alpha slider is hidden, and the tag "color-picker" names the dialog in the
                // parent fragment manager.
                com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder pickerBuilder = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();
                pickerBuilder.setShowAlphaSlider(false);
                com.jaredrummler.android.colorpicker.ColorPickerDialog picker = pickerBuilder.create();
                picker.setColorPickerDialogListener(fragment);
                picker.show(fragment.getParentFragmentManager(), "color-picker");
            }
        }
    }
}
