/*
 * Measures an activity's current window size in pixels from the WindowManager's current window
 * metrics, overriding getWindowSize from ThreadFactory2.
 */
package unnamed;

import android.util.Size;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;

public final class SdkHelperV30 extends ThreadFactory2 {
    @Override // unnamed.ThreadFactory2
    public final Size getWindowSize(FragmentActivity activity) {
        WindowMetrics currentWindowMetrics = ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics();
        // Null check on the metrics before their bounds are read.
        currentWindowMetrics.getClass();
        return new Size(currentWindowMetrics.getBounds().width(), currentWindowMetrics.getBounds().height());
    }

    /**
     * Passes the int unchanged to the ThreadFactory2 constructor.
     */
    public SdkHelperV30(int i) {
        super(i);
    }
}
