/*
 * Bottom sheet callback that passes the sheet's expand and collapse changes on to the embedded
 * photo picker session held by the dialog fragment. Each time the state changes, the callback
 * reads the fragment's pickerSession afresh, so a session set or cleared later is picked up. Slide
 * events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.photopicker.EmbeddedPhotoPickerSession;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PhotoPickerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EmbeddedPhotoPickerDialogFragment sheet;

    public PhotoPickerSheetCallback(EmbeddedPhotoPickerDialogFragment embeddedPhotoPickerDialogFragment) {
        this.sheet = embeddedPhotoPickerDialogFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        EmbeddedPhotoPickerDialogFragment embeddedphotopickerdialogfragment = this.sheet;
        // Uses the BottomSheetBehavior state numbers: 3 is expanded, 4 is collapsed and 6 is
        // half-expanded. Any other state, such as dragging or hidden, does nothing.
        switch (i) {
            case 3: {
                // The session may still be null, for example before the picker is opened. In that
                // case the state change is dropped and not queued.
                EmbeddedPhotoPickerSession embeddedPhotoPickerSession = embeddedphotopickerdialogfragment.pickerSession;
                if (embeddedPhotoPickerSession != null) {
                    PickerSessionCompat.notifyExpanded(embeddedPhotoPickerSession);
                    return;
                }
                return;
            }
            // Collapsed and half-expanded are treated the same, so the picker hears collapsed in
            // both cases.
            case 4:
            case 6: {
                EmbeddedPhotoPickerSession embeddedPhotoPickerSession = embeddedphotopickerdialogfragment.pickerSession;
                if (embeddedPhotoPickerSession != null) {
                    PickerSessionCompat.notifyCollapsed(embeddedPhotoPickerSession);
                    break;
                }
            }
        }
    }

}
