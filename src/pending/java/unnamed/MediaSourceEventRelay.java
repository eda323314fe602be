/*
 * Relays load and DRM events from one child media source to a shared MediaSourceRegistry. Each
 * callback first translates the child's window index and period id with getWindowAndMediaPeriodId
 * and drops the event when that returns null. Otherwise it posts a task carrying the translated
 * pair through the registry's eventHandler. Several task classes serve more than one event, told
 * apart only by a trailing int; for example, LoadEventTask gets 1 from onStarted and 0 from
 * onCompleted.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventRelay implements TransferCallback, Listener {
    /**
     * Child entry whose firstWindowIndex offsets window indices and whose uid and activePeriodIds
     * drive the period translation.
     */
    public final SourceEntry mediaPeriodInfo;
    public final MediaSourceRegistry eventDispatcher;

    public MediaSourceEventRelay(MediaSourceRegistry registry, SourceEntry sourceEntry) {
        this.eventDispatcher = registry;
        this.mediaPeriodInfo = sourceEntry;
    }

    @Override // unnamed.TransferCallback
    public final void onStarted(int i, Reporter mediaPeriodId, UriSnapshot loaddatainfo, LoadDescriptor medialoaddata) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new LoadEventTask(this, windowAndMediaPeriodId, loaddatainfo, medialoaddata, 1));
        }
    }

    @Override // unnamed.Listener
    public final void onDrmSessionAcquired(int i, Reporter mediaPeriodId) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new PairDispatchTask(this, windowAndMediaPeriodId, 0));
        }
    }

    @Override // unnamed.Listener
    public final void onDownstreamFormatChanged(int i, Reporter mediaPeriodId, Result medialoaddata) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            // DelayedStatusUpdate is shared with onDrmSessionError; 23 here and 24 there select
            // the event.
            this.eventDispatcher.eventHandler.post(new DelayedStatusUpdate(23, this, windowAndMediaPeriodId, medialoaddata));
        }
    }

    @Override // unnamed.Listener
    public final void onDrmSessionError(int i, Reporter mediaPeriodId, Exception exc) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new DelayedStatusUpdate(24, this, windowAndMediaPeriodId, exc));
        }
    }

    public final Pair getWindowAndMediaPeriodId(int i, Reporter mediaPeriodId) {
        SourceEntry sourceEntry = this.mediaPeriodInfo;
        // Stays null when the caller passes no period id, and such events are still forwarded. A
        // non-null id that matches no active period drops the event instead.
        Reporter mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            int i2 = 0;
            while (true) {
                if (i2 >= sourceEntry.activePeriodIds.size()) {
                    break;
                } else if (((Reporter) sourceEntry.activePeriodIds.get(i2)).windowSequenceNumber != mediaPeriodId.windowSequenceNumber) {
                    i2++;
                } else {
                    Object obj = mediaPeriodId.periodUid;
                    Object obj2 = sourceEntry.uid;
                    int sdkInt = PlatformUtil.sdkInt;
                    // The forwarded id replaces the period uid with a pair of the child's uid and
                    // the original uid.
                    mediaPeriodId2 = mediaPeriodId.withPeriodUid(Pair.create(obj2, obj));
                    break;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        // The window index is shifted by firstWindowIndex; for example, a child starting at window
        // 3 that reports window 1 yields 4.
        return Pair.create(Integer.valueOf(i + sourceEntry.firstWindowIndex), mediaPeriodId2);
    }

    @Override // unnamed.TransferCallback
    public final void onCancelled(int i, Reporter mediaPeriodId, LoadDescriptor medialoaddata) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            // MediaDataTask is shared with onPaused, which passes 0 where this passes 1.
            this.eventDispatcher.eventHandler.post(new MediaDataTask(this, windowAndMediaPeriodId, medialoaddata, 1));
        }
    }

    @Override // unnamed.Listener
    public final void onDrmKeysRestored(int i, Reporter mediaPeriodId, int i2) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            // The restored-keys int is forwarded along with the fixed selector 9.
            this.eventDispatcher.eventHandler.post(new ResultDispatchTask(this, windowAndMediaPeriodId, i2, 9));
        }
    }

    @Override // unnamed.TransferCallback
    public final void onFailed(int i, Reporter mediaPeriodId, UriSnapshot loaddatainfo, LoadDescriptor medialoaddata, IOException iOException, boolean z) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            // The IOException and the boolean flag are forwarded unchanged together with both load
            // descriptors.
            this.eventDispatcher.eventHandler.post(new LoadErrorTask(this, windowAndMediaPeriodId, loaddatainfo, medialoaddata, iOException, z));
        }
    }

    @Override // unnamed.Listener
    public final void onMediaPeriodCreated(int i, Reporter mediaPeriodId) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new PairDispatchTask(this, windowAndMediaPeriodId, 1));
        }
    }

    @Override // unnamed.TransferCallback
    public final void onProgress(int i, Reporter mediaPeriodId, UriSnapshot loaddatainfo, LoadDescriptor medialoaddata, int i2) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new DeferredTask4(this, windowAndMediaPeriodId, loaddatainfo, medialoaddata, i2));
        }
    }

    @Override // unnamed.TransferCallback
    public final void onPaused(int i, Reporter mediaPeriodId, LoadDescriptor medialoaddata) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new MediaDataTask(this, windowAndMediaPeriodId, medialoaddata, 0));
        }
    }

    @Override // unnamed.TransferCallback
    public final void onCompleted(int i, Reporter mediaPeriodId, UriSnapshot loaddatainfo, LoadDescriptor medialoaddata) {
        Pair windowAndMediaPeriodId = getWindowAndMediaPeriodId(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            this.eventDispatcher.eventHandler.post(new LoadEventTask(this, windowAndMediaPeriodId, loaddatainfo, medialoaddata, 0));
        }
    }
}
