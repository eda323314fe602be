/*
 * Tracks the frame time and vsync duration reported by Choreographer vsync callbacks. start
 * registers for display changes and posts a vsync callback. Each onVsync records the frame time,
 * derives the vsync period from the first two frame timelines and schedules a KindedRunnable 500
 * ms later. A change to display id 0 re-posts the callback, and stop unregisters everything and
 * resets both values to -9223372036854775807.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends FrameReleaseHelper implements Choreographer.VsyncCallback {
    public final Handler handler;
    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = Dispatcher.createHandler(null);
    }

    @Override
    public final void start() {
        Handler displayHandler = Dispatcher.createHandler(null);
        this.displayManager.registerDisplayListener(this, displayHandler);
        Choreographer choreographer = this.choreographer;
        // Removing before posting keeps a single pending vsync callback for this listener even if
        // start runs more than once.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        // Runnables posted by onVsync are dropped so none runs after stop.
        this.handler.removeCallbacksAndMessages(null);
        Choreographer choreographer = this.choreographer;
        choreographer.removeVsyncCallback(this);
        this.frameTimeNanos = -9223372036854775807L;
        this.vsyncDurationNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            this.handler.removeCallbacksAndMessages(null);
            Choreographer choreographer = this.choreographer;
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData frameData) {
        this.frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        // With fewer than two timelines no period can be derived. Example: timelines presenting at
        // 1000000 and 17666667 ns give 16666667 ns; equal times give 0, which is also stored as
        // -9223372036854775807.
        if (frameTimelines.length < 2) {
            this.vsyncDurationNanos = -9223372036854775807L;
        } else {
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            if (expectedPresentationTimeNanos == 0) {
                expectedPresentationTimeNanos = -9223372036854775807L;
            }
            this.vsyncDurationNanos = expectedPresentationTimeNanos;
        }
        // Each vsync cancels the previous delayed runnable, so it runs only after 500 ms pass with
        // no new vsync.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new KindedRunnable(23, this), 500L);
    }
}
