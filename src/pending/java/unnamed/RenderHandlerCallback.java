/*
 * Receives frame-rendered notifications as Handler messages and applies them to a VideoRenderer.
 * handleMessage rebuilds the 64-bit timestamp from the two message ints, and onFrameRendered
 * updates size, counters and first-frame state before passing the timestamp on to the renderer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class RenderHandlerCallback implements Handler.Callback {
    public final VideoRenderer renderer;
    public final Handler handler;

    public RenderHandlerCallback(VideoRenderer renderer, AsyncAudioRenderer asyncAudioRenderer) {
        this.renderer = renderer;
        this.handler = Dispatcher.createHandler(this);
        asyncAudioRenderer.setFrameListener(this, this.handler);
    }

    public final void onFrameRendered(long j) {
        VideoRenderer renderer = this.renderer;
        VideoEventDispatcher eventDispatcher = renderer.eventDispatcher;
        // Callbacks are dropped unless this object is still the renderer's frameCallback and a
        // codec exists, so a callback that has been replaced changes nothing.
        if (this == renderer.frameCallback && renderer.codec != null) {
            // Long.MAX_VALUE marks the end of output instead of a frame.
            if (j == Long.MAX_VALUE) {
                renderer.outputStreamEnded = true;
                return;
            }
            try {
                renderer.updateOutputFormat(j);
                VideoSize videoSize = renderer.decodedVideoSize;
                // A size is reported only when it is known and differs from the last reported one.
                if (!videoSize.equals(VideoSize.UNKNOWN) && !videoSize.equals(renderer.reportedVideoSize)) {
                    renderer.reportedVideoSize = videoSize;
                    eventDispatcher.videoSizeChanged(videoSize);
                }
                renderer.counters.renderedFrameCount++;
                FrameState frameState = renderer.frameState;
                // A first frame means the state was not 3 before this call; the state is set to 3
                // either way.
                boolean firstFrame = frameState.state != 3;
                frameState.state = 3;
                frameState.clock.getClass();
                frameState.lastRenderTimeUs = Dispatcher.msToUs(SystemClock.elapsedRealtime());
                if (firstFrame) {
                    Surface surface = renderer.outputSurface;
                    if (surface != null) {
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                            handler.post(new DispatchRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime(), 2));
                        }
                        renderer.firstFrameRendered = true;
                    }
                }
                renderer.onOutputBufferProcessed(j);
            } catch (RenderException e) {
                renderer.pendingException = e;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        int i = msg.arg1;
        int i2 = msg.arg2;
        String str = Dispatcher.deviceInfo;
        // The two message arguments carry the high and low halves of the timestamp
        onFrameRendered(((i & 4294967295L) << 32) | (i2 & 4294967295L));
        return true;
    }
}
