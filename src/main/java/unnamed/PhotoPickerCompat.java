/*
 * Static helpers for the platform's embedded photo picker; checkSupport is the guard to run before
 * any of its classes are used.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.widget.photopicker.EmbeddedPhotoPickerFeatureInfo;

/** The embedded photo picker's entry points, which need API 34 with SDK extension 15. */
public final class PhotoPickerCompat {
    private PhotoPickerCompat() {
    }

    /** Throws when this device has no embedded picker. */
    public static void checkSupport() {
        // SDK_INT is checked first, so SdkExtensions, which exists only from API 30, is never
        // called on older devices. An API 34 device still needs extension 15.
        if (Build.VERSION.SDK_INT < 34 || SdkExtensions.getExtensionVersion(34) < 15) {
            throw new UnsupportedOperationException("Embedded photo picker needs SDK extension 15");
        }
    }

    public static EmbeddedPhotoPickerFeatureInfo.Builder newFeatureInfoBuilder() {
        return new EmbeddedPhotoPickerFeatureInfo.Builder();
    }
}
