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
 * Runs one of many unrelated actions chosen by kind. Values 0 to 28 each pick a case, and any
 * other value falls to the reply-text case. target and argument must be the types that kind casts
 * them to, or run() throws ClassCastException.
 */
public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind at 13, so run() unbinds this connection from the given context.
     */
    public ActionRunnable3(Context argument, BoundServiceConnection target) {
        this.kind = 13;
        this.argument = argument;
        this.target = target;
    }

    public ActionRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Starts true and is cleared only when the new state shows no position change; its final
        // value becomes positionDiscontinuity.
        boolean wasPlaying = true;
        CharSequence buttonText = null;
        // 0 is View.VISIBLE; case 7 switches it to 8 (View.GONE) when the search text is empty.
        int emptyVisibility = 0;
        switch (this.kind) {
            case 0:
                DeviceCacheManager.a(((DeviceCacheManager) this.target), ((Context) this.argument));
                return;
            case 1:
                ItemListAdapter messagingStreamingClient = (ItemListAdapter) this.target;
                List topicsToSubscribe = (List) this.argument;
                // Copies the old items before they are replaced, so the diff compares the previous
                // contents with the new list.
                List oldTopicsToSubscribe = new ArrayList<>(messagingStreamingClient.items);
                // The new list is assigned before the updates are dispatched, so the adapter
                // already holds it when the change notifications run.
                messagingStreamingClient.items = topicsToSubscribe;
                DiffUtils.calculateDiff(new ListDiffCallback(oldTopicsToSubscribe, topicsToSubscribe, new DispatchFunction3(15))).dispatchUpdatesTo(new ControllerHolder(messagingStreamingClient));
                return;
            case 2:
                CacheCallbackHandler handler = (CacheCallbackHandler) this.target;
                ((SandboxErrorListener) this.argument).accept((SandboxError) handler.value);
                return;
            case 3:
                PlayerImpl e = (PlayerImpl) this.target;
                PlaybackInfoUpdate mediaSourceRefreshInfo = (PlaybackInfoUpdate) this.argument;
                // Several updates may arrive for one round of operations. Only when the count of
                // pending acknowledgements reaches 0 is the state applied.
                e.pendingOperationAcks -= mediaSourceRefreshInfo.operationAcks;
                if (mediaSourceRefreshInfo.positionDiscontinuity) {
                    // If several updates report a discontinuity before the count reaches 0, the
                    // last reason wins.
                    e.pendingDiscontinuityReason = mediaSourceRefreshInfo.discontinuityReason;
                    e.pendingDiscontinuity = true;
                }
                if (e.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackState) mediaSourceRefreshInfo.playbackState).timeline;
                    boolean positionDiscontinuity = false;
                    // When the timeline goes from non-empty to empty, the masked position resets
                    // to window -1 at 0 ms.
                    if (!e.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        e.maskingWindowIndex = -1;
                        e.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List<Timeline> timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Each child timeline is matched to a holder by index, so the counts must
                        // match or IllegalStateException is thrown.
                        Preconditions.checkState(timelines.size() == e.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolder) e.mediaSourceHolders.get(i)).timeline = timelines.get(i);
                        }
                    }
                    // This sentinel (Long.MIN_VALUE + 1) and window index -1 are passed on
                    // unchanged when no discontinuity is reported.
                    long positionUs = -9223372036854775807L;
                    int discontinuityWindowIndex = -1;
                    if (e.pendingDiscontinuity) {
                        boolean newTimelineAndPeriod;
                        if (((PlaybackState) mediaSourceRefreshInfo.playbackState).timeline.isEmpty() && e.playbackState.timeline.isEmpty()) {
                            newTimelineAndPeriod = true;
                        } else {
                            newTimelineAndPeriod = false;
                        }
                        boolean oldTimelineAndPeriod = ((PlaybackState) mediaSourceRefreshInfo.playbackState).periodId.matchesIgnoringSequence(e.playbackState.periodId);
                        boolean newTimelineAndOldPeriod = ((PlaybackState) mediaSourceRefreshInfo.playbackState).durationUs == e.playbackState.requestedPositionUs;
                        // No discontinuity when both timelines are empty or the period and position are unchanged
                        if (newTimelineAndPeriod || oldTimelineAndPeriod && newTimelineAndOldPeriod) {
                            wasPlaying = false;
                        }
                        positionDiscontinuity = wasPlaying;
                        if (positionDiscontinuity) {
                            discontinuityWindowIndex = e.getCurrentWindowIndex();
                            if (!timeline.isEmpty() && !((PlaybackState) mediaSourceRefreshInfo.playbackState).periodId.isAd()) {
                                PlaybackState playbackInfo = ((PlaybackState) mediaSourceRefreshInfo.playbackState);
                                long durationUs = playbackInfo.durationUs;
                                Period period = e.period;
                                timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period);
                                // For a content period, the period's own offset is added. For
                                // example, 5_000_000 plus 1_000_000 gives 6_000_000 µs. Ad periods
                                // use durationUs as it is.
                                positionUs = durationUs + period.positionUs;
                            } else {
                                positionUs = ((PlaybackState) mediaSourceRefreshInfo.playbackState).durationUs;
                            }
                        }
                    }
                    // Cleared even when the update reports no discontinuity, so a stale flag never
                    // carries into the next round.
                    e.pendingDiscontinuity = false;
                    e.updatePlaybackState(((PlaybackState) mediaSourceRefreshInfo.playbackState), 1, positionDiscontinuity, e.pendingDiscontinuityReason, positionUs, discontinuityWindowIndex, false);
                    return;
                }
                return;
            case 4:
                FilePreferences.a(((File) this.target), (HashMap) this.argument);
                return;
            case 5:
                ApiClient apiClient = (ApiClient) this.target;
                ChatHolder storyUserItemBinding = (ChatHolder) this.argument;
                apiClient.executors.backgroundExecutor.execute(new DeferredAction2(5, storyUserItemBinding));
                return;
            case 6:
                GifView gifView = (GifView) this.target;
                Media media = (Media) this.argument;
                float f = GifView.C;
                gifView.j(media);
                return;
            case 7:
                ImageView imageView = (ImageView) this.target;
                SearchFragment searchFragment = (SearchFragment) this.argument;
                NoOpSink searchBar = searchFragment.getSearchBar$giphy_ui_2_5_3_release();
                if (searchBar != null) {
                    EditText et_search = searchBar.getSearchInput();
                    if (et_search != null) {
                        buttonText = et_search.getText();
                    }
                }
                // A missing search bar, missing input or empty text all hide the image.
                if (buttonText == null || buttonText.length() == 0) {
                    emptyVisibility = 8;
                }
                imageView.setVisibility(emptyVisibility);
                return;
            case 8:
                ((CancellableContinuationImpl) this.target).resumeWith((CoroutineContext2) this.argument);
                return;
            case 10:
                InstagramMessageViewHolder5 holder5 = (InstagramMessageViewHolder5) this.target;
                String htmlText = (String) this.argument;
                ((DisabledEmojiEditText) holder5.binding.messageTextView).setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
                return;
            case 11:
                ((SandboxErrorForwarder) this.target).accept((SandboxError) this.argument);
                return;
            case 12:
                AssetDescriptorStub assetDescriptorStub = (AssetDescriptorStub) this.target;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.argument;
                LazyViewModel lazyViewModel = assetDescriptorStub.container;
                ResultCallback callback = assetDescriptorStub.listener;
                // The callback is attached before reading, so it is in place whether the read
                // succeeds or fails.
                lazyViewModel.attach(callback);
                String result;
                try {
                    result = TextColorUtils.readString(assetFileDescriptor, false);
                } catch (IOException e2) {
                    // I/O and unsupported-operation failures are reported the same way, with code
                    // 3, and the method returns before onResult.
                    callback.onError(new RetrievalException("Retrieving result failed: " + e2.getMessage(), 3));
                    return;
                } catch (UnsupportedOperationException e3) {
                    callback.onError(new RetrievalException("Retrieving result failed: " + e3.getMessage(), 3));
                    return;
                } catch (InvalidDataException e4) {
                    // A null message selects the constructor without a message, so the error text
                    // never contains "null".
                    if (e4.getMessage() != null) {
                        callback.onError(new InvalidResultException(e4.getMessage(), 3));
                        return;
                    } else {
                        callback.onError(new InvalidResultException(3));
                        return;
                    }
                }
                callback.onResult(result);
                return;
            case 13:
                ((Context) this.argument).unbindService((BoundServiceConnection) this.target);
                return;
            case 14:
                JobInfoSchedulerService.a(((JobInfoSchedulerService) this.target), ((JobParameters) this.argument));
                return;
            case 15:
                MainActivity activity = (MainActivity) this.target;
                AccountTier tier = (AccountTier) this.argument;
                int i3 = MainActivity.currentState;
                MenuItem item = activity.getNavigationView().getMenu().findItem(R.id.unlock_pro_item);
                MenuItem adsItem = activity.getNavigationView().getMenu().findItem(R.id.ads_item);
                // Ordinal 0 returns without touching the menu. 1 shows the ads item, and 2 hides
                // it after refreshing the main fragment's ads.
                switch (tier.ordinal()) {
                    case 0:
                        return;
                    case 1:
                        item.setIcon(activity.getResources().getDrawable(R.drawable.ic_crown_line, null));
                        item.setTitle(R.string.upgrade_vip);
                        adsItem.setVisible(true);
                        return;
                    case 2:
                        item.setIcon(activity.getResources().getDrawable(R.drawable.ic_crown_line, null));
                        item.setTitle(R.string.ifake_pro);
                        // The fragment may not be in the container yet, so a null result skips the
                        // ad refresh.
                        MainFragment mainFragment = (MainFragment) CoroutineBuildersKt.findFragment(activity, R.id.container);
                        if (mainFragment != null) {
                            mainFragment.updateAdVisibility();
                        }
                        adsItem.setVisible(false);
                        return;
                    default:
                        // Reached for any ordinal beyond 2; the menu is left unchanged.
                        UnexpectedValueHandler.onUnexpectedValue();
                        return;
                }
            case 16:
                MaterialButton.e(((MaterialButton) this.target), ((Runnable) this.argument));
                return;
            case 20:
                MediaMetricsListener trackListener = (MediaMetricsListener) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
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
                summaryProvider.accept(transferCallback);
                return;
            case 27:
                MessageContextLayout.showContext(((MessageContextLayout) this.target), ((MessageContextItem) this.argument));
                return;
            case 28:
                ChatFragment chatFragment = (ChatFragment) this.target;
                String title = (String) this.argument;
                ChatFragmentCompanion companion = ChatFragment.Companion;
                chatFragment.getTitleView().setText(title);
                return;
            default:
                ReceivedReplyViewHolder receivedReplyViewHolder = (ReceivedReplyViewHolder) this.target;
                String str = (String) this.argument;
                ((LayoutedDisabledEmojiEditText) receivedReplyViewHolder.binding.replyTextView).setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
                return;
        }
    }
}
