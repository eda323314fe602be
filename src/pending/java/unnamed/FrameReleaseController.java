/*
 * Decides, for each video frame, which of the action codes 0 to 5 to return and when to release
 * the frame. It compares the frame's presentation time with the playback position and the elapsed
 * real time, and aligns the result to the display's vsync timing. decideFrameAction is the
 * per-frame entry point; enable, setSurface, setJoining, setPlaybackSpeed and setFrameRateStrategy
 * change the state it reads. Release times are smoothed and snapped through the shared
 * DisplayVsyncHelper, whose pending values from one frame become its last values for the next. The
 * value -9223372036854775807 marks every time field as unset.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

import com.google.common.base.Preconditions;

public final class FrameReleaseController {
    public final VideoFrameSink videoSink;
    public final DisplayVsyncHelper displayHelper;
    /**
     * Length of the window that setJoining adds to the current elapsed realtime; zero or less
     * leaves no deadline.
     */
    public final long joiningTimeoutMs;
    /**
     * Selects the check that can make decideFrameAction return 0: 0 uses started, 1 always passes,
     * 2 compares positions and 3 looks for late frames. It starts at 0 and is changed by
     * setFrameRateStrategy and setSurface.
     */
    public int frameRateStrategy;
    public boolean started;
    /**
     * Converted elapsed realtime captured by enable; strategy 3 measures how long playback has
     * been running from it.
     */
    public long startTimeMs;
    /**
     * Unset until the first decision after enable, which stores that call's playback position
     * here; later calls compare positionUs with it to tell whether the position has moved.
     */
    public long lastPresentationTimeUs = -9223372036854775807L;
    public boolean joiningPending;
    public long joiningDeadlineMs = -9223372036854775807L;
    public boolean hasSurface;
    /**
     * Set when a frame arrives with no surface and the method returns 5; cleared by setSurface.
     * While it is set and there is no surface, shouldWaitForJoining(true) returns true.
     */
    public boolean frameDropPending;
    public float playbackSpeed = 1.0F;
    public Clock clock;

    public FrameReleaseController(Context context, VideoFrameSink videoSink, long joiningTimeoutMs) {
        this.videoSink = videoSink;
        this.joiningTimeoutMs = joiningTimeoutMs;
        this.displayHelper = new DisplayVsyncHelper(context);
        this.frameRateStrategy = 0;
        this.clock = Clock.SYSTEM;
    }

    /**
     * Writes earlyUs and, on the release path, releaseTimeNs (on the System.nanoTime scale) into
     * frameReleaseInfo, and returns the action code. Both fields are reset first, so the caller
     * never sees values left from an earlier frame.
     */
    public int decideFrameAction(long presentationTimeUs, long positionUs, long streamStartUs, long outputStreamStartUs, boolean isLastFrame, boolean forceReleaseFrame, long frameDurationNs, long nextFrameIndex, FrameReleaseInfo frameReleaseInfo) {
        frameReleaseInfo.earlyUs = -9223372036854775807L;
        frameReleaseInfo.releaseTimeNs = -9223372036854775807L;

        if (this.started && this.lastPresentationTimeUs == -9223372036854775807L) {
            this.lastPresentationTimeUs = positionUs;
        }

        // Example: presentation 1,000,000, position 900,000 and speed 2 give an earlyUs of 50,000.
        long earlyUs = (long)((double)(presentationTimeUs - positionUs) / (double)this.playbackSpeed);

        if (this.started) {
            this.clock.getClass();
            // Subtracts the real time elapsed since streamStartUs, so earlyUs keeps shrinking
            // while playback runs between position updates.
            earlyUs -= Dispatcher.msToUs(SystemClock.elapsedRealtime()) - streamStartUs;
        }

        frameReleaseInfo.earlyUs = earlyUs;

        // A last frame that is not forced gets 3 at once; only earlyUs has been filled in.
        if (isLastFrame && !forceReleaseFrame) {
            return 3;
        } else if (!this.hasSurface) {
            // With no surface the sink decides first; otherwise a started frame less than 30,000
            // µs early gets 3, and anything else flags a pending drop and gets 5.
            boolean shouldRelease = this.videoSink.shouldSkipFrame(earlyUs, positionUs, forceReleaseFrame, true);
            if (shouldRelease) {
                return 4;
            } else if (this.started && frameReleaseInfo.earlyUs < 30000L) {
                return 3;
            } else {
                this.frameDropPending = true;
                return 5;
            }
        } else {
            boolean shouldDelayFrame;
            // An active joining deadline with joining no longer pending turns the check off,
            // whatever the strategy.
            if (this.joiningDeadlineMs != -9223372036854775807L && !this.joiningPending) {
                shouldDelayFrame = false;
            } else if (this.frameRateStrategy != 0) {
                int strategy = this.frameRateStrategy;
                if (strategy != 1) {
                    if (strategy != 2) {
                        if (strategy != 3) {
                            ErrorHelper.throwIllegalStateEmpty();
                            return 0;
                        }

                        this.clock.getClass();
                        long frameOffsetRealtimeMs = Dispatcher.msToUs(SystemClock.elapsedRealtime()) - this.startTimeMs;
                        // True only when playback has started, the position has moved since it was
                        // recorded, the frame is more than 30,000 µs late, and more than 100,000
                        // units have passed since enable.
                        boolean hasDelayedPresentationTime = this.started && this.lastPresentationTimeUs != -9223372036854775807L && this.lastPresentationTimeUs != positionUs && earlyUs < -30000L && frameOffsetRealtimeMs > 100000L;
                        shouldDelayFrame = hasDelayedPresentationTime;
                    } else {
                        shouldDelayFrame = positionUs >= outputStreamStartUs;
                    }
                } else {
                    shouldDelayFrame = true;
                }
            } else {
                shouldDelayFrame = this.started;
            }

            if (shouldDelayFrame) {
                return 0;
            } else if (!this.started || positionUs == this.lastPresentationTimeUs) {
                return 5;
            } else {
                this.clock.getClass();
                long systemTimeNs = System.nanoTime();
                // earlyUs is in microseconds, so it is multiplied by 1000: 40,000 µs early puts
                // the release 40,000,000 ns after now.
                long releaseTimeNs = systemTimeNs + frameReleaseInfo.earlyUs * 1000L;
                DisplayVsyncHelper vsync = this.displayHelper;

                // A new presentation time promotes the previous frame's pending values to last.
                // Repeated calls for the same frame therefore keep the same anchor.
                if (presentationTimeUs != vsync.pendingPresentationTimeUs) {
                    vsync.lastFrameIndex = vsync.pendingFrameIndex;
                    vsync.lastReleaseTimeNs = vsync.pendingReleaseTimeNs;
                    vsync.lastPresentationTimeUs = vsync.pendingPresentationTimeUs;
                    vsync.lastVsyncAdjustmentNs = vsync.pendingVsyncAdjustmentNs;
                }

                long vsyncTimeNs;
                // A lastFrameIndex of -1 means there is no anchor yet, so the raw release time is
                // kept.
                if (vsync.lastFrameIndex != -1L) {
                    if (frameDurationNs != -9223372036854775807L) {
                        // Example: three frames after the anchor at 33,333,333 ns each and speed 1
                        // gives 100,000,000 ns after lastReleaseTimeNs.
                        vsyncTimeNs = (long)((float)((nextFrameIndex - vsync.lastFrameIndex) * frameDurationNs) / vsync.playbackSpeed);
                    } else {
                        vsyncTimeNs = (long)((float)((presentationTimeUs - vsync.lastPresentationTimeUs) * 1000L) / vsync.playbackSpeed);
                    }

                    vsyncTimeNs += vsync.lastReleaseTimeNs;

                    // If the raw time is within 20,000,000 ns of the extrapolated one, the
                    // extrapolated time is used; a bigger gap calls resetAdjustment and keeps the
                    // raw time.
                    if (Math.abs(releaseTimeNs - vsyncTimeNs) <= 20000000L) {
                        releaseTimeNs = vsyncTimeNs;
                    } else {
                        vsync.resetAdjustment();
                    }
                }

                vsync.pendingFrameIndex = nextFrameIndex;
                vsync.pendingReleaseTimeNs = releaseTimeNs;
                vsync.pendingPresentationTimeUs = presentationTimeUs;

                // Snap the release time to the vsync before or after it.
                if (vsync.vsyncSampler != null) {
                    long vsyncSampleTimeNs = vsync.vsyncSampler.sampledVsyncTimeNs;
                    long vsyncDurationNs = vsync.vsyncSampler.vsyncDurationNs;

                    if (vsyncSampleTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                        // The release time is rounded to a whole number of vsync periods from the
                        // sampled vsync. The branch below then gives the boundaries on either side
                        // of it.
                        long nextVsyncTimeNs = (releaseTimeNs - vsyncSampleTimeNs) / vsyncDurationNs * vsyncDurationNs + vsyncSampleTimeNs;
                        long previousVsyncTimeNs;

                        if (releaseTimeNs <= nextVsyncTimeNs) {
                            previousVsyncTimeNs = nextVsyncTimeNs - vsyncDurationNs;
                        } else {
                            previousVsyncTimeNs = nextVsyncTimeNs;
                            nextVsyncTimeNs += vsyncDurationNs;
                        }

                        long distanceToVsync = nextVsyncTimeNs - releaseTimeNs;
                        long distanceBeforeVsync = releaseTimeNs - previousVsyncTimeNs;
                        long distanceDifference = Math.abs(distanceToVsync - distanceBeforeVsync);
                        long adjustmentNs;

                        // Near the midpoint between two vsyncs, a quarter-period bias keeps
                        // consecutive frames on the same side. An earlier non-zero bias is reused;
                        // otherwise the sign is chosen from which vsync is closer.
                        if (distanceDifference < vsyncDurationNs / 2L) {
                            long quarterVsyncNs = vsyncDurationNs / 4L;
                            if (distanceDifference < quarterVsyncNs) {
                                adjustmentNs = vsync.lastVsyncAdjustmentNs;
                                if (adjustmentNs != 0L) {
                                    vsync.pendingVsyncAdjustmentNs = adjustmentNs;
                                } else {
                                    if (distanceToVsync < distanceBeforeVsync) {
                                        quarterVsyncNs = -quarterVsyncNs;
                                    }
                                    vsync.pendingVsyncAdjustmentNs = quarterVsyncNs;
                                    adjustmentNs = quarterVsyncNs;
                                }
                            } else {
                                adjustmentNs = 0L;
                                vsync.pendingVsyncAdjustmentNs = 0L;
                            }
                        } else {
                            adjustmentNs = vsync.lastVsyncAdjustmentNs;
                            vsync.pendingVsyncAdjustmentNs = adjustmentNs;
                        }

                        // Example: vsyncs at 32,000,000 and 48,000,000 ns with a release at
                        // 35,000,000 and no bias picks 32,000,000, then subtracts 80% of the
                        // 16,000,000 period to give 19,200,000.
                        releaseTimeNs = (distanceToVsync + adjustmentNs >= distanceBeforeVsync ? previousVsyncTimeNs : nextVsyncTimeNs) - vsyncDurationNs * 80L / 100L;
                    }
                }

                frameReleaseInfo.releaseTimeNs = releaseTimeNs;
                // earlyUs is recomputed from the final release time, so it reflects both the
                // smoothing and the vsync snapping.
                frameReleaseInfo.earlyUs = (releaseTimeNs - systemTimeNs) / 1000L;

                // True when a joining deadline is active but joining is no longer pending; it is
                // passed to the sink and picks 3 over 2 for late frames.
                boolean applyFrameRateImmediately = this.joiningDeadlineMs != -9223372036854775807L && !this.joiningPending;
                boolean result = this.videoSink.shouldSkipFrame(frameReleaseInfo.earlyUs, positionUs, forceReleaseFrame, applyFrameRateImmediately);

                if (result) {
                    return 4;
                } else if (frameReleaseInfo.earlyUs < -30000L && !forceReleaseFrame) {
                    return applyFrameRateImmediately ? 3 : 2;
                } else {
                    return frameReleaseInfo.earlyUs > 50000L ? 5 : 1;
                }
            }
        }
    }

    /**
     * Returns true while the caller should keep waiting. With waitForJoining set and either
     * strategy 3 or a pending drop without a surface, it clears the deadline and returns true.
     * Otherwise it returns true only until the joining deadline passes, then clears it, so later
     * calls return false.
     */
    public boolean shouldWaitForJoining(boolean waitForJoining) {
        if (waitForJoining && (this.frameRateStrategy == 3 || (this.frameDropPending && !this.hasSurface))) {
            this.joiningDeadlineMs = -9223372036854775807L;
            return true;
        } else if (this.joiningDeadlineMs == -9223372036854775807L) {
            return false;
        } else {
            this.clock.getClass();
            if (SystemClock.elapsedRealtime() < this.joiningDeadlineMs) {
                return true;
            } else {
                this.joiningDeadlineMs = -9223372036854775807L;
                return false;
            }
        }
    }

    /**
     * Each call restarts the deadline from the current elapsed realtime, even when isJoining is
     * false.
     */
    public void setJoining(boolean isJoining) {
        this.joiningPending = isJoining;

        if (this.joiningTimeoutMs > 0L) {
            this.clock.getClass();
            this.joiningDeadlineMs = SystemClock.elapsedRealtime() + this.joiningTimeoutMs;
        } else {
            this.joiningDeadlineMs = -9223372036854775807L;
        }
    }

    public void enable() {
        this.started = true;
        this.clock.getClass();
        // Recorded on every enable, so strategy 3 measures from the latest start.
        this.startTimeMs = Dispatcher.msToUs(SystemClock.elapsedRealtime());
        DisplayVsyncHelper vsync = this.displayHelper;

        vsync.started = true;
        vsync.resetAdjustment();

        // The sampler is created at most once per helper; later enables only restart it.
        if (!vsync.vsyncSamplerInitialized) {
            DisplayManager displayManager = (DisplayManager)vsync.context.getSystemService("display");
            FrameReleaseHelper frameReleaseHelper = null;

            sampling:
            if (displayManager != null) {
                Choreographer choreographer;
                try {
                    choreographer = Choreographer.getInstance();
                } catch (RuntimeException exception) {
                    // The labeled break leaves the sampler null but still marks it initialized, so
                    // sampling is not retried and later frames skip vsync snapping.
                    CollectionUtils.logWarning("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", exception);
                    break sampling;
                }

                // API level 33 and above gets DisplayVsyncListener; older levels get
                // DisplayFrameReleaseHelper.
                if (Build.VERSION.SDK_INT >= 33) {
                    frameReleaseHelper = new DisplayVsyncListener(choreographer, displayManager);
                } else {
                    frameReleaseHelper = new DisplayFrameReleaseHelper(choreographer, displayManager);
                }
            }

            vsync.vsyncSampler = frameReleaseHelper;
            vsync.vsyncSamplerInitialized = true;
        }

        if (vsync.vsyncSampler != null) {
            vsync.vsyncSampler.start();
        }

        vsync.updateFrameRate(false);
    }

    public void setFrameRateStrategy(int frameRateStrategy) {
        // Maps input 0 to strategy 1 and 1 to 0. Input 2 only lowers the current strategy to at
        // most 2. Other inputs go to ErrorHelper.throwIllegalStateEmpty and skip the reset below.
        switch(frameRateStrategy) {
            case 0:
                this.frameRateStrategy = 1;
                break;
            case 1:
                this.frameRateStrategy = 0;
                break;
            case 2:
                this.frameRateStrategy = Math.min(this.frameRateStrategy, 2);
                break;
            default:
                ErrorHelper.throwIllegalStateEmpty();
                return;
        }

        this.displayHelper.resetAdjustment();
    }

    /**
     * Clears any pending drop on every call. The vsync helper is reset and updated only when the
     * surface object actually changes.
     */
    public void setSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.frameDropPending = false;
        DisplayVsyncHelper vsync = this.displayHelper;
        if (vsync.surface != surface) {
            vsync.resetSurface();
            vsync.surface = surface;
            vsync.updateFrameRate(true);
        }

        // Caps the strategy at 1 on every call, so strategies 2 and 3 last only until the next
        // setSurface.
        this.frameRateStrategy = Math.min(this.frameRateStrategy, 1);
    }

    public void setPlaybackSpeed(float speed) {
        // Guava's checkArgument throws IllegalArgumentException for zero or negative speeds; an
        // unchanged speed triggers no update.
        Preconditions.checkArgument(speed > 0.0F);
        if (speed != this.playbackSpeed) {
            this.playbackSpeed = speed;
            DisplayVsyncHelper vsync = this.displayHelper;
            vsync.playbackSpeed = speed;
            vsync.updateFrameRate(false);
        }
    }
}
