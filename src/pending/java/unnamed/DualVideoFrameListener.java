/*
 * Video frame listener that fans each about-to-render notification out to two listeners with
 * identical arguments.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualVideoFrameListener implements VideoFrameListener {
    public final ProfileContainer mainListener;
    public final VideoFrameListener delegateListener;

    public DualVideoFrameListener(ProfileContainer main, VideoFrameListener delegate) {
        mainListener = main;
        delegateListener = delegate;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, TrackFormat format, MediaFormat mediaFormat) {
        // The delegate is told first, then the main listener; an exception from the delegate keeps
        // the main one from being called.
        delegateListener.onVideoFrameAboutToBeRendered(presentationTime, releaseTime, format, mediaFormat);
        mainListener.onVideoFrameAboutToBeRendered(presentationTime, releaseTime, format, mediaFormat);
    }
}
