/*
 * Holds one mutable reference, and delegate stays null until a picker view is assigned to it.
 */
package unnamed;

import androidx.photopicker.EmbeddedPhotoPickerView;

/** The embedded photo-picker dialog's view binding: the picker view inside its root FrameLayout. */
public final class PhotoPickerBinding {
    public EmbeddedPhotoPickerView delegate;
}
