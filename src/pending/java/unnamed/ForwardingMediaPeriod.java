/*
 * MediaPeriod that stands in until a real period exists and then forwards calls to it.
 * createPeriod gets the delegate from the loader at the pending seek position or the start
 * position. It then replays any earlier markPrepared and prepare calls onto the delegate.
 * Callbacks from the delegate are passed on to the stored callback with this wrapper as the
 * source. isLoading, continueLoading, markPrepared, maybeThrowPrepareError and prepare allow a
 * missing delegate; the other forwarding methods dereference it.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ForwardingMediaPeriod implements MediaPeriod, ListenerRegistry {
    public final Allocator allocator;
    /**
     * Must be set before createPeriod, which checks that it is non-null.
     */
    public BaseMediaSource loader;
    public boolean prepared;
    public final Reporter mediaSource;
    /**
     * Set by prepare; createPeriod prepares the delegate only once this is non-null.
     */
    public ListenerRegistry callback;
    /**
     * When not the sentinel, this replaces startPositionUs for creation and preparation;
     * selectTracks uses it once and then clears it.
     */
    public long pendingSeekUs;
    public MediaPeriod delegate;
    public final long startPositionUs;

    /**
     * Passes the delegate's request on with this wrapper as the source; callback must already be
     * set by prepare.
     */
    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        ListenerRegistry callback = this.callback;
        String tag = Dispatcher.TAG;
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void registerListener(MediaPeriod period) {
        ListenerRegistry callback = this.callback;
        String tag = Dispatcher.TAG;
        callback.registerListener(this);
    }

    public final void createPeriod(Reporter mediaSource) {
        // Example: with no pending seek and startPositionUs 0 the delegate is created at 0; with
        // pendingSeekUs 5000000 it is created at 5000000.
        long positionUs = pendingSeekUs == -9223372036854775807L ? startPositionUs : pendingSeekUs;
        BaseMediaSource loaderRef = Preconditions.checkNotNull(loader);
        delegate = loaderRef.createPeriod(mediaSource, allocator, positionUs);
        // Replays calls made before the delegate existed: markPrepared if it was already called,
        // and prepare with this wrapper as callback if prepare was already called.
        if (prepared) {
            delegate.markPrepared();
        }
        if (callback != null) {
            delegate.prepare(this, positionUs);
        }
    }

    @Override
    public final long selectTracks(TrackSampleSource[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long actualPosUs;
        // The pending seek replaces positionUs only when the caller passes the start position.
        // With pending 3000000 and start 0, positionUs 0 selects at 3000000, while positionUs
        // 1000000 stays 1000000. Either way the pending value is cleared.
        if (pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs) {
            actualPosUs = pendingSeekUs;
        } else {
            actualPosUs = positionUs;
        }
        pendingSeekUs = -9223372036854775807L;
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        return delegatePeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, actualPosUs);
    }

    @Override
    public final long getNextLoadPositionUs() {
        SequenceableLoader loader = delegate;
        String tag = Dispatcher.TAG;
        return loader.getNextLoadPositionUs();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        return delegatePeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        return delegatePeriod.seekToUs(positionUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        return delegatePeriod.getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        SequenceableLoader loader = delegate;
        return loader != null && loader.isLoading();
    }

    @Override
    public final void markPrepared() {
        // Remembered so that createPeriod can mark a delegate created later as prepared.
        prepared = true;
        MediaPeriod delegatePeriod = delegate;
        if (delegatePeriod != null) {
            delegatePeriod.markPrepared();
        }
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Before a delegate exists, errors come from the loader's source-info refresh instead.
        MediaPeriod delegatePeriod = delegate;
        if (delegatePeriod != null) {
            delegatePeriod.maybeThrowPrepareError();
        } else {
            BaseMediaSource loader = this.loader;
            if (loader != null) {
                loader.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public final void discardBuffer(long positionUs) {
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        delegatePeriod.discardBuffer(positionUs);
    }

    @Override
    public final void prepare(ListenerRegistry callback, long positionUs) {
        // Stores the callback even when there is no delegate yet. The given positionUs is ignored
        // in favour of the pending seek or start position.
        this.callback = callback;
        MediaPeriod delegatePeriod = delegate;
        if (delegatePeriod != null) {
            long actualPositionUs = pendingSeekUs == -9223372036854775807L ? startPositionUs : pendingSeekUs;
            delegatePeriod.prepare(this, actualPositionUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod delegatePeriod = delegate;
        String tag = Dispatcher.TAG;
        return delegatePeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        SequenceableLoader loader = delegate;
        return loader != null && loader.continueLoading(loadingInfo);
    }

    @Override
    public final long readDiscontinuity() {
        SequenceableLoader loader = delegate;
        String tag = Dispatcher.TAG;
        return loader.readDiscontinuity();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequenceableLoader loader = delegate;
        String tag = Dispatcher.TAG;
        loader.reevaluateBuffer(positionUs);
    }

    /**
     * pendingSeekUs starts at the sentinel, which means there is no pending seek.
     */
    public ForwardingMediaPeriod(Reporter mediaSource, Allocator provider, long startPosition) {
        this.mediaSource = mediaSource;
        this.allocator = provider;
        this.startPositionUs = startPosition;
        this.pendingSeekUs = -9223372036854775807L;
    }
}
