/*
 * Tracks vsync timing of the default display. enable registers for display changes, starts
 * choreographer frame callbacks and derives the vsync period from the refresh rate; disable undoes
 * all of that. Each frame callback records the frame time and re-posts itself 500 ms later, so the
 * sample is refreshed about twice a second rather than every frame. -9223372036854775807L is
 * stored whenever no value is known.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayFrameReleaseHelper extends FrameReleaseHelper implements Choreographer.FrameCallback {
    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.vsyncSampleTimeNs = frameTimeNanos;
        // Removing before re-posting keeps at most one pending callback from this object.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override // unnamed.FrameReleaseHelper
    public final void enable() {
        this.displayManager.registerDisplayListener(this, Dispatcher.createHandler(null));
        // Removing first avoids a second pending callback if enable runs twice without disable.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        if (display != null) {
            // The period in nanoseconds is one second divided by the refresh rate, truncated. For
            // example, 60 Hz gives 16666666 ns and 120 Hz gives 8333333 ns.
            this.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
        } else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            this.vsyncDurationNs = -9223372036854775807L;
        }
    }

    @Override // unnamed.FrameReleaseHelper
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        // Both timing fields go back to the unknown marker, so no old sample or period survives
        // until the next enable.
        this.vsyncSampleTimeNs = -9223372036854775807L;
        this.vsyncDurationNs = -9223372036854775807L;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        // Only display 0, the default display, triggers a new sample and period; changes to other
        // displays are ignored.
        if (displayId == 0) {
            this.choreographer.removeFrameCallback(this);
            this.choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            if (display != null) {
                this.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
            } else {
                LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                this.vsyncDurationNs = -9223372036854775807L;
            }
        }
    }

    public DisplayFrameReleaseHelper(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}
