/*
 * Reports the window size as the pixel size of the whole display.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.Size;

import androidx.fragment.app.FragmentActivity;

/**
 * The version helper below API 30 (AdSdkHolder.VERSION_HELPER; SdkHelperV30 from API 30): the
 * window size from the display's real metrics.
 */
public class ThreadFactory2 {
    public final int kind;

    public ThreadFactory2(int kind) {
        this.kind = kind;
    }

    public Size getWindowSize(FragmentActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the areas under the system bars. A 1080 by 2400 display therefore
        // gives that full size, not the space left to the app.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
