// Members of unnamed.ActionRunnable3 left out of the build: cases of run() that nothing constructs and that call AppLovin's internals (MAX full-screen ads, mediation, image views).
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.text.Html;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Preconditions;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessageContextLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.vungle.ads.internal.persistence.FilePreferences;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Each case of run() casts the stored target and argument to the types that case needs, so
 * reaching a case with objects of other types fails with ClassCastException before any work is
 * done.
 */
public final class ActionRunnable3 implements Runnable {
    // cases of the dispatching switch
            case 9:
                ImageViewUtils.b(((ImageView) this.target), ((Bitmap) this.argument));
                return;
            case 17:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.target, (Long) this.argument);
                return;
            case 18:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 19:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 26:
                MediationServiceImpl.b.a(((MediationServiceImpl.b) this.target), ((MaxAd) this.argument));
                return;
    // Also left out: kinds that nothing in this version constructs and that are library internals merged in by the shrinker: Firebase Performance's device cache, the ad SDK's privacy-sandbox error forwarding, Media3's player and media-metrics listener events and bandwidth summary, kotlinx.coroutines' continuation resume, an asset-descriptor stub, datatransport's job scheduler service and Material's button runnable.
            case 0:
                DeviceCacheManager.a(((DeviceCacheManager) this.target), ((Context) this.argument));
                return;
            case 2:
                /**
                 * In this case the target only holds the error in its value field and the argument
                 * is the listener that receives it, the reverse of case 11, where the target is
                 * the forwarder and the argument is the error.
                 */
                CacheCallbackHandler handler = (CacheCallbackHandler) this.target;
                ((SandboxErrorListener) this.argument).accept((SandboxError) handler.value);
                return;
            case 3:
                PlayerImpl e = (PlayerImpl) this.target;
                PlaybackInfoUpdate mediaSourceRefreshInfo = (PlaybackInfoUpdate) this.argument;
                /**
                 * Each update acknowledges some number of queued operations; for example, with 2
                 * pending and an update acknowledging 1, one stays pending and the new state is
                 * not applied yet.
                 */
                e.pendingOperationAcks -= mediaSourceRefreshInfo.operationAcks;
                /**
                 * A discontinuity is recorded even while acknowledgements are still pending, so it
                 * survives until the final update; a later update with its own discontinuity
                 * overwrites the stored reason.
                 */
                if (mediaSourceRefreshInfo.positionDiscontinuity) {
                    e.pendingDiscontinuityReason = mediaSourceRefreshInfo.discontinuityReason;
                    e.pendingDiscontinuity = true;
                }
                /**
                 * The new state is applied only once the pending count reaches 0; otherwise the
                 * case returns at the end having only adjusted the counters and the discontinuity
                 * flag.
                 */
                if (e.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackState) mediaSourceRefreshInfo.playbackState).timeline;
                    boolean positionDiscontinuity = false;
                    // When the current timeline has content and the incoming one is empty, the
                    // masked window index and position are reset to -1 and 0.
                    if (!e.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        e.maskingWindowIndex = -1;
                        e.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The incoming timeline is cast to a playlist timeline whose per-source
                        // timelines must pair one to one with the holders; checkState throws
                        // IllegalStateException on a mismatch such as 3 timelines against 2
                        // holders, and otherwise holder i receives timeline i.
                        List<Timeline> timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Preconditions.checkState(timelines.size() == e.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolder) e.mediaSourceHolders.get(i)).timeline = timelines.get(i);
                        }
                    }
                    // These defaults reach updatePlaybackState unchanged whenever no position
                    // discontinuity is reported.
                    long positionUs = -9223372036854775807L;
                    int discontinuityWindowIndex = -1;
                    if (e.pendingDiscontinuity) {
                        boolean newTimelineAndPeriod;
                        if (((PlaybackState) mediaSourceRefreshInfo.playbackState).timeline.isEmpty() && e.playbackState.timeline.isEmpty()) {
                            newTimelineAndPeriod = true;
                        } else {
                            newTimelineAndPeriod = false;
                        }
                        // The period comparison ignores the sequence number, and the position test
                        // compares the incoming durationUs with the current requestedPositionUs.
                        boolean oldTimelineAndPeriod = ((PlaybackState) mediaSourceRefreshInfo.playbackState).periodId.matchesIgnoringSequence(e.playbackState.periodId);
                        boolean newTimelineAndOldPeriod = ((PlaybackState) mediaSourceRefreshInfo.playbackState).durationUs == e.playbackState.requestedPositionUs;
                        // No discontinuity when both timelines are empty or the period and position are unchanged
                        if (newTimelineAndPeriod || oldTimelineAndPeriod && newTimelineAndOldPeriod) {
                            wasPlaying = false;
                        }
                        positionDiscontinuity = wasPlaying;
                        if (positionDiscontinuity) {
                            // The window index is read from the player before updatePlaybackState
                            // replaces its state, so it refers to the window being left.
                            discontinuityWindowIndex = e.getCurrentWindowIndex();
                            if (!timeline.isEmpty() && !((PlaybackState) mediaSourceRefreshInfo.playbackState).periodId.isAd()) {
                                PlaybackState playbackInfo = ((PlaybackState) mediaSourceRefreshInfo.playbackState);
                                long durationUs = playbackInfo.durationUs;
                                Period period = e.period;
                                // getPeriodByUid fills the shared e.period object in place, so
                                // period.positionUs is read only after this call; for example,
                                // durationUs 5,000,000 plus a period positionUs of 2,000,000
                                // reports 7,000,000.
                                timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period);
                                positionUs = durationUs + period.positionUs;
                            } else {
                                // With an empty timeline or an ad period no period lookup is done
                                // and durationUs is reported as it stands.
                                positionUs = ((PlaybackState) mediaSourceRefreshInfo.playbackState).durationUs;
                            }
                        }
                    }
                    // The flag is cleared before the state is applied so the next batch of
                    // acknowledgements starts without a discontinuity; the stored reason is left
                    // in place and is still passed below.
                    e.pendingDiscontinuity = false;
                    e.updatePlaybackState(((PlaybackState) mediaSourceRefreshInfo.playbackState), 1, positionDiscontinuity, e.pendingDiscontinuityReason, positionUs, discontinuityWindowIndex, false);
                    return;
                }
                return;
            case 8:
                ((CancellableContinuationImpl) this.target).resumeWith((CoroutineContext2) this.argument);
                return;
            case 11:
                ((SandboxErrorForwarder) this.target).accept((SandboxError) this.argument);
                return;
            case 12:
                AssetDescriptorStub assetDescriptorStub = (AssetDescriptorStub) this.target;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.argument;
                /**
                 * The callback is attached to the container before the read, so it is already
                 * registered when any of the failure paths below reports through it.
                 */
                LazyViewModel lazyViewModel = assetDescriptorStub.container;
                ResultCallback callback = assetDescriptorStub.listener;
                lazyViewModel.attach(callback);
                String result;
                try {
                    result = TextColorUtils.readString(assetFileDescriptor, false);
                } catch (IOException e2) {
                    // Both failure types produce the same RetrievalException built from the
                    // message, so a failure with message "closed" yields "Retrieving result
                    // failed: closed", and a null message yields "Retrieving result failed: null"
                    // through string concatenation.
                    callback.onError(new RetrievalException("Retrieving result failed: " + e2.getMessage(), 3));
                    return;
                } catch (UnsupportedOperationException e3) {
                    callback.onError(new RetrievalException("Retrieving result failed: " + e3.getMessage(), 3));
                    return;
                } catch (InvalidDataException e4) {
                    // The message is passed only when it is non-null; otherwise the exception is
                    // built without one.
                    if (e4.getMessage() != null) {
                        callback.onError(new InvalidResultException(e4.getMessage(), 3));
                        return;
                    } else {
                        callback.onError(new InvalidResultException(3));
                        return;
                    }
                }
                /**
                 * Each catch branch returns, so onResult runs only after readString completes
                 * without throwing.
                 */
                callback.onResult(result);
                return;
            case 14:
                JobInfoSchedulerService.a(((JobInfoSchedulerService) this.target), ((JobParameters) this.argument));
                return;
            case 16:
                MaterialButton.e(((MaterialButton) this.target), ((Runnable) this.argument));
                return;
            case 20:
                MediaMetricsListener trackListener = (MediaMetricsListener) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                /**
                 * Cases 20 to 24 differ only in the event type and in which report method of the
                 * listener's playbackSession receives it.
                 */
                trackListener.playbackSession.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 21:
                MediaMetricsListener networkListener = (MediaMetricsListener) this.target;
                NetworkEvent networkEvent = (NetworkEvent) this.argument;
                networkListener.playbackSession.reportNetworkEvent(networkEvent);
                return;
            case 22:
                MediaMetricsListener errorListener = (MediaMetricsListener) this.target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                errorListener.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 23:
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                metricsListener.playbackSession.reportPlaybackMetrics(playbackMetrics);
                return;
            case 24:
                MediaMetricsListener stateListener = (MediaMetricsListener) this.target;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.argument;
                stateListener.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 25:
                SummaryProvider summaryProvider = (SummaryProvider) this.target;
                TransferCallback transferCallback = (TransferCallback) this.argument;
                /**
                 * Here the target consumes the argument, unlike the metrics cases, which pass the
                 * argument on to a field of the target.
                 */
                summaryProvider.accept(transferCallback);
                return;
}
