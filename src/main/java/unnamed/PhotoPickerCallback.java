/*
 * Keeps only the sheet it was created for, in a final field, and has no methods.
 */
package unnamed;

/** The embedded picker's state listener for its sheet (the stand-in picker never reports to it). */
public final class PhotoPickerCallback {
    public final EmbeddedPhotoPickerDialogFragment sheet;

    public PhotoPickerCallback(EmbeddedPhotoPickerDialogFragment sheet) {
        this.sheet = sheet;
    }
}
