/*
 * Static wrappers around platform calls that exist only from API level 30, so callers must check
 * the SDK level before using them.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.os.IBinder;
import android.os.ext.SdkExtensions;
import android.view.Window;

import java.util.List;

public abstract class SdkVersionHelper {
  public static int getExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static List getProcessExitReasons(ActivityManager manager) {
    // A null package name selects the calling app; pid 0 and maxNum 0 ask for every process with
    // no count limit.
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static void getMaxIpcSize() {
    IBinder.getSuggestedMaxIpcSizeBytes();
  }

  public static void disableFitsSystemWindows(Window window) {
    window.setDecorFitsSystemWindows(false);
  }
}
