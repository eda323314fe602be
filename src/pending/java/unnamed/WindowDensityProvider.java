/*
 * Shared singleton that returns the density from the given activity's current window metrics,
 * obtained through its WindowManager.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowDensityProvider implements LifecycleDelegate {
    public final static WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public float getFraction(androidx.fragment.app.FragmentActivity context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
