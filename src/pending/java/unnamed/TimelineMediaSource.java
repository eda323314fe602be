/*
 * Media source that publishes one single-period timeline for its media item and creates
 * TimelineMediaPeriod objects that read that item through a fresh data source.
 * prepareSourceInternal must run first: it stores the transfer listener that later periods attach,
 * readies the DRM session manager and publishes a pending timeline. updateWindowState then
 * replaces that timeline with real duration and seek data. releasePeriod and releaseSource undo
 * what createPeriod and prepareSourceInternal set up.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import com.google.common.base.Preconditions;

public final class TimelineMediaSource extends Response2 {
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean hasSeenNonEstimatedSeekMap;
    public TransferListener transferListener;
    public RequestParams mediaItem;
    public final AllocatorFactory allocatorFactory;
    public final LoadErrorPolicyProvider loadErrorPolicy;
    public final DrmSessionManager drmSessionManager;
    public final EventDispatcher eventHandler;
    public final Format drmEventDispatcher;
    public boolean isTimelinePending;
    public long windowDurationUs;

    public TimelineMediaSource(RequestParams requestParams, AllocatorFactory allocatorFactory, LoadErrorPolicyProvider loadErrorPolicyProvider, DrmSessionManager drmSessionManager, EventDispatcher eventDispatcher, Format drmEventDispatcher) {
        this.mediaItem = requestParams;
        this.allocatorFactory = allocatorFactory;
        this.loadErrorPolicy = loadErrorPolicyProvider;
        this.drmSessionManager = drmSessionManager;
        this.eventHandler = eventDispatcher;
        this.drmEventDispatcher = drmEventDispatcher;
        // True until updateWindowState accepts its first window state; while it is true,
        // refreshSourceInfo wraps the timeline in MarkedForwardingTimeline.
        this.isTimelinePending = true;
        // -9223372036854775807 is Long.MIN_VALUE + 1; updateWindowState treats an incoming
        // duration with this value as a request to keep the stored duration.
        this.windowDurationUs = -9223372036854775807L;
    }

    @Override // unnamed.Response2
    public final MediaPeriod createPeriod(Reporter reporter, Allocator allocator, long startPositionUs) {
        DataSource createDataSource = this.allocatorFactory.createDataSource();
        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            createDataSource.addTransferListener(transferListener);
        }
        // Throws NullPointerException when the current media item has no local configuration,
        // since the period needs its uri and start position.
        LocalConfiguration localConfiguration = Preconditions.checkNotNull(getMediaItem().localConfiguration);
        Object periodUid = TimelineMediaPeriod.PERIOD_UID;
        Uri uri = localConfiguration.uri;
        AllocationKey allocationKey = Preconditions.checkNotNull(this.playerId);
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.loadErrorPolicy.extractorsFactory;
        ExtractorProbe extractorProbe = new ExtractorProbe(extractorsFactory);
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this.eventDispatcher.listeners, 0, reporter);
        DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher(this.drmEventHolder.drmListeners, 0, reporter);
        return new TimelineMediaPeriod(uri, createDataSource, extractorProbe, this.drmSessionManager, listenerDispatcher, this.eventHandler, drmEventDispatcher, this, allocator, this.drmEventDispatcher, Dispatcher.msToUs(localConfiguration.startPositionMs), null);
    }

    @Override // unnamed.Response2
    public final synchronized RequestParams getMediaItem() {
        return this.mediaItem;
    }

    @Override // unnamed.Response2
    public final void releaseSourceInternal() {
    }

    @Override // unnamed.Response2
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Must be called on a thread that has a Looper, because the DRM session manager is bound
        // to that looper along with the player id.
        Looper looper = Preconditions.checkNotNull(Looper.myLooper());
        AllocationKey allocationKey = Preconditions.checkNotNull(this.playerId);
        this.drmSessionManager.setPlayer(looper, allocationKey);
        this.drmSessionManager.prepare();
        refreshSourceInfo();
    }

    @Override // unnamed.Response2
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        TimelineMediaPeriod timelineMediaPeriod = (TimelineMediaPeriod) mediaPeriod;
        // Stream holders are released only when the period set up streams; each held DRM session
        // is released and then cleared along with the holder's reference.
        if (timelineMediaPeriod.hasStreams) {
            for (SampleStreamHolder sampleStreamHolder : timelineMediaPeriod.streams) {
                sampleStreamHolder.release();
                DrmSession drmSession = sampleStreamHolder.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleStreamHolder.eventDispatcher);
                    sampleStreamHolder.drmSession = null;
                    sampleStreamHolder.reference = null;
                }
            }
        }
        timelineMediaPeriod.loader.release(timelineMediaPeriod);
        // Removing every pending handler message and clearing the callback keeps queued work from
        // reaching the period after release.
        timelineMediaPeriod.handler.removeCallbacksAndMessages(null);
        timelineMediaPeriod.callback = null;
        timelineMediaPeriod.released = true;
    }

    @Override // unnamed.Response2
    public final void releaseSource() {
        this.drmSessionManager.release();
    }

    @Override // unnamed.Response2
    public final synchronized void updateMediaItem(RequestParams requestParams) {
        this.mediaItem = requestParams;
    }

    public final void refreshSourceInfo() {
        SinglePeriodTimeline singlePeriodTimeline = new SinglePeriodTimeline(this.windowDurationUs, this.isSeekable, this.isDynamic, getMediaItem());
        notifySourceInfoRefreshed(this.isTimelinePending ? new MarkedForwardingTimeline(singlePeriodTimeline) : singlePeriodTimeline);
    }

    public final void updateWindowState(long durationUs, SeekMap seekMap, boolean dynamic) {
        // Once a non-estimated seek map has been seen, later estimated maps are ignored.
        if (this.hasSeenNonEstimatedSeekMap && seekMap.isEstimated()) {
            return;
        }
        this.hasSeenNonEstimatedSeekMap = !seekMap.isEstimated();
        // Example: with 5000000 stored and the sentinel passed in, durationUs becomes 5000000; if
        // seekability and the dynamic flag also match and the timeline is no longer pending, the
        // method returns without publishing.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.windowDurationUs;
        }
        boolean isSeekable = seekMap.isSeekable();
        // The first accepted call always publishes because isTimelinePending is still true, even
        // when the values equal the initial ones.
        if (!this.isTimelinePending && this.windowDurationUs == durationUs && this.isSeekable == isSeekable && this.isDynamic == dynamic) {
            return;
        }
        this.windowDurationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = dynamic;
        this.isTimelinePending = false;
        refreshSourceInfo();
    }
}
