/*
 * Thin static wrappers over platform calls. They read the SDK extension version for fixed
 * extension numbers, fetch one process exit record for a package, and get window insets for fixed
 * type masks. The numbers are passed exactly as written.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

public abstract class SdkCompat {

    public static int getExtension31Version() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtension1000000Version() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String packageName) {
        // A pid of 0 matches any process, and a maximum of 1 limits the list to the most recent
        // recorded exit.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static Insets getInsetsType128(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }

    public static int getExtension34Version() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static int getExtension33Version() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static Insets getInsetsType647(WindowInsets windowInsets) {
        return windowInsets.getInsets(647);
    }
}
