/*
 * Reacts only to display changes, submitting a new KindTask(1) through dramerex.yh2.a.submit each
 * time. Added and removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        dramerex.yh2.a.submit(new KindTask(1));
    }

    @Override
    public final void onDisplayRemoved(int displayId) {

    }
}
