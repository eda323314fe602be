/*
 * Declares what a video output target offers to its caller. That covers surfaces and output size,
 * stream offset, effects, frame queueing and rendering, playback speed, flushing, reset and end of
 * stream, listener registration, and the prepare, enable and release lifecycle. Of all its
 * methods, only render declares a thrown exception, SinkRenderException.
 */
package unnamed;

import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public interface VideoSink {
    Surface getSurface();

    boolean isReady();

    void release();

    void setOutputSurface(Surface surface, SurfaceSize size);

    void setStreamOffset(long offsetUs);

    void setVideoFrameMetadata(VideoFrameListener listener);

    boolean setPendingPause(boolean pending);

    void enable();
    void setEffects(List effects);
    void setTunneling(boolean enabled);
    void setLowLatency(boolean enabled);
    void signalEndOfStream();
    void render(long positionUs, long positionRealtime) throws SinkRenderException;
    void reset();
    boolean supportsFormat(Format format);
    void queueFrame(Format format, long positionUs, int position, List effects);
    void setPlaybackSpeed(float speed);
    boolean tryRenderFrame(long positionUs, FrameHandler callback);
    void flush();
    void setListener(SinkListener listener, Executor executor);
    void setScalingMode(int scalingMode);
    void prepare();
    boolean isInitialized();

    void allowReleaseFirstFrameBeforeStarted();
}
