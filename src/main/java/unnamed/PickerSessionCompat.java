/*
 * Two static wrappers that pass true or false to the session's notifyPhotoPickerExpanded. They
 * need the embedded picker's API level, because they call its session directly.
 */
package unnamed;

import android.widget.photopicker.EmbeddedPhotoPickerSession;

/** Tells an embedded picker session that its bottom sheet expanded or collapsed. */
public final class PickerSessionCompat {
    private PickerSessionCompat() {
    }

    public static void notifyExpanded(EmbeddedPhotoPickerSession session) {
        session.notifyPhotoPickerExpanded(true);
    }

    public static void notifyCollapsed(EmbeddedPhotoPickerSession session) {
        session.notifyPhotoPickerExpanded(false);
    }
}
