/*
 * Fans out video frame metadata and camera motion callbacks to two listener pairs: one set
 * directly through message types 7 and 8, the other taken from a VideoOutput sent as message type
 * 10000. Each message replaces the stored listeners rather than adding to them. Every callback
 * goes first to the output's listener, then to the directly set one, and a null listener is
 * skipped.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameListenerForwarder implements MessageHandler, VideoFrameListener, VideoFrameSink {
    public VideoFrameListener frameMetadataListener;
    public VideoFrameSink cameraMotionListener;

    public VideoFrameListener outputFrameMetadataListener;
    public VideoFrameSink outputCameraMotionListener;

    @Override
    public void handleMessage(int messageType, Object message) {
        VideoOutput output;
        switch(messageType) {
            case 7:
                this.frameMetadataListener = (VideoFrameListener)message;
                break;
            case 8:
                this.cameraMotionListener = (VideoFrameSink)message;
                break;
            // Swapping the output replaces both of its listeners together; a null output clears
            // both, while the directly set listeners stay.
            case 10000:
                output = (VideoOutput)message;
                if (output == null) {
                    this.outputFrameMetadataListener = null;
                    this.outputCameraMotionListener = null;
                } else {
                    this.outputFrameMetadataListener = output.getVideoFrameMetadataListener();
                    this.outputCameraMotionListener = output.getCameraMotionListener();
                }
            default:
        }

    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        if (this.outputFrameMetadataListener != null) {
            this.outputFrameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }

        if (this.frameMetadataListener != null) {
            this.frameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }

    }

    @Override
    public void onCameraMotion(long timeUs, float[] rotation) {
        if (this.outputCameraMotionListener != null) {
            this.outputCameraMotionListener.onCameraMotion(timeUs, rotation);
        }

        if (this.cameraMotionListener != null) {
            this.cameraMotionListener.onCameraMotion(timeUs, rotation);
        }

    }

    @Override
    public void onCameraMotionReset() {
        if (this.outputCameraMotionListener != null) {
            this.outputCameraMotionListener.onCameraMotionReset();
        }

        if (this.cameraMotionListener != null) {
            this.cameraMotionListener.onCameraMotionReset();
        }

    }
}
