// Members of unnamed.DeferredAction2 left out of the build: the cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: Media3's queued player message, network-type observer and player view, Firebase Installations' and a messaging service's jobs, the fragment library's obfuscated transition list, Guava's Futures, Material's button, time picker and back orchestrator runnables, and AppLovin MAX's ad placer and native-ad view.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import androidx.media3.ui.PlayerView;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.base.Ascii;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.installations.FirebaseInstallations;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Future;
import okhttp3.Call;

/**
 * Runs one deferred action chosen by the integer kind, using a single stored target that each
 * branch casts to the type it needs. Kind 0 delivers a queued player message to its handler and
 * marks it processed. Kind 3 walks a list held by its target. Kind 23 reacts to a network type
 * change by resetting a bandwidth estimator's country, estimate and sampling window under the
 * estimator's lock. Kind 2 loads an emoji font on the calling thread and reports the result
 * through the callback its target holds, and the remaining kinds forward the target to one static
 * or instance call. The constructor below always sets kind 0.
 */
public final class DeferredAction2 implements Runnable {
    // cases of the dispatching switch
            case 0:
                {
                    // The constructor below stores a QueuedPlayerMessage as the target, so this
                    // cast holds for instances built through it.
                    QueuedPlayerMessage message = (QueuedPlayerMessage) this.target;
                    try {
                        if (false) {
                            throw (PlayerException) null;
                        }
                        synchronized (message) {}
                        try {
                            // The message is marked processed even when the handler throws.
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markAsProcessed(true);
                        }
                    } catch (PlayerException exception) {
                        // Only a PlayerException is caught here. Any other exception from
                        // handleMessage leaves run() after the finally has marked the message
                        // processed. The exception is logged before it is passed to
                        // TinkDispatcher.throwRuntime.
                        CollectionUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                        TinkDispatcher.throwRuntime(exception);
                    }
                    return;
                }
            case 1:
                /**
                 * Kind 1 passes the stored instance unchanged to FirebaseInstallations.d, and this
                 * branch does nothing else.
                 */
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 3:
                {
                    ArrayList list = ((androidx.fragment.app.b0) this.target).o;
                    int size = list.size();
                    // Size is read once, so elements added during the loop are not visited.
                    while (index < size) {
                        // Each element is only cast to FragmentCallback and null-checked through
                        // getClass(). A null element throws NullPointerException, an element of
                        // another type throws ClassCastException, and no element is otherwise
                        // used.
                        Object element = list.get(index);
                        index++;
                        ((FragmentCallback) element).getClass();
                    }
                    return;
                }
            case 4:
                /**
                 * Kind 4 hands the stored Future to Futures.b as it is.
                 */
                Futures.b((Future) this.target);
                return;
            case 14:
                /**
                 * Kinds 14 to 19 each cast the target to the one type their call accepts. A target
                 * of another type fails with ClassCastException before any call is made.
                 */
                MaterialButton.b((MaterialButton) this.target);
                return;
            case 15:
                MaterialTimePicker.N((MaterialTimePicker) this.target);
                return;
            case 16:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 17:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 19:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 22:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 23:
                {
                    NetworkTypeObserver holder = (NetworkTypeObserver) this.target;
                    NetworkTypeListener session = (NetworkTypeListener) holder.listenerRef.get();
                    // The listener is reached through listenerRef. When get() yields null, the
                    // whole update is skipped and the estimator is not touched.
                    if (session != null) {
                        // The type is read from the monitor before the estimator's lock is taken,
                        // so the lock is held only for the bookkeeping below.
                        int networkType = holder.networkMonitor.getNetworkType();
                        BandwidthEstimator listener = session.estimator;
                        synchronized (listener) {
                            // With resetOnNetworkTypeChange false, only the first change away from
                            // 0 passes: n = 0 with type 4 runs the update, while a later move from
                            // 4 to 6 is ignored. With it true, every change runs, and the same
                            // type runs again only while countryCode is still null.
                            int n = listener.networkType;
                            // Runs only on the first network type or when reset is enabled, and
                            // only if the type changed or no country is known yet.
                            if ((n == 0 || listener.resetOnNetworkTypeChange) && (n != networkType || listener.countryCode == null)) {
                                // Writing the type first means that the next run with the same
                                // type and a known country fails the check above and does nothing.
                                listener.networkType = networkType;
                                // Types 0, 1 and 8 store the new type but keep the previous
                                // estimate and samples.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    // The country is looked up only while none is stored. Once it
                                    // is set, this branch never replaces it, whatever type arrives
                                    // later.
                                    if (listener.countryCode == null) {
                                        Context context = listener.context;
                                        String dispatcherDefault = PlatformInfo.deviceInfo;
                                        String countryCode;
                                        TelephonyManager systemService;
                                        String networkCountryIso;
                                        // The network country from the telephony service wins. If
                                        // it is empty or unavailable, the default locale's country
                                        // is used.
                                        if (context != null
                                                && (systemService = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
                                            // Guava's Ascii.toUpperCase changes only ASCII
                                            // letters, so the stored code does not depend on the
                                            // default locale's case rules.
                                            countryCode = Ascii.toUpperCase(networkCountryIso);
                                        } else {
                                            countryCode = Ascii.toUpperCase(Locale.getDefault().getCountry());
                                        }
                                        listener.countryCode = countryCode;
                                    }
                                    // The estimate is replaced before the pending sample is
                                    // reported, so notifyBandwidthSample already receives the
                                    // initial bitrate for the new type.
                                    listener.bitrateEstimate = listener.getInitialBitrate(networkType);
                                    // The clock is only checked for null here. The time itself
                                    // comes from SystemClock.elapsedRealtime.
                                    listener.clock.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // Elapsed time for the pending sample counts only while
                                    // streams are active, otherwise 0.
                                    int delta = listener.streamCount > 0 ? (int) (elapsedRealtime - listener.sampleStartTimeMs) : 0;
                                    // For example, 50000 bytes collected with a stream active and
                                    // a window opened 1200 ms earlier give
                                    // notifyBandwidthSample(50000, 1200, estimate). With no active
                                    // stream, the same bytes are reported with 0.
                                    listener.notifyBandwidthSample(listener.sampleBytesTransferred, delta, listener.bitrateEstimate);
                                    // Starts a fresh sampling window and empties the percentile
                                    // pool, so old-network samples do not skew the new estimate.
                                    listener.sampleStartTimeMs = elapsedRealtime;
                                    listener.sampleBytesTransferred = 0L;
                                    listener.totalElapsedTimeMs = 0L;
                                    listener.totalBytesTransferred = 0L;
                                    SlidingSampleWindow pool = listener.percentile;
                                    pool.samples.clear();
                                    pool.sortOrder = -1;
                                    pool.nextSampleIndex = 0;
                                    pool.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
            case 28:
                ((PlayerView) this.target).invalidate();
                return;

    // Also left out: Media3's queued-message constructor (kind 0) and emoji2's font loading (kind 2), which nothing in this version constructs.
    /**
     * Always kind 0: the target is delivered as a player message. The container argument is not
     * stored.
     */
    public DeferredAction2(ProfileContainer container, QueuedPlayerMessage target) {
        // kind picks the branch that run() takes. With 0, run() delivers this target as a player
        // message.
        kind = 0;
        this.target = target;
    }

    /**
     * Kind 2's work runs on whichever thread calls run(). After the cancellation check it fetches
     * the font and builds a typeface and an EmojiMetadataRepo from the memory-mapped file. It
     * reports the outcome through onLoaded on success or through onFailed when any step throws,
     * and cleanUp follows either report. The early return skips cleanUp.
     */
    private final void loadEmojiTypeface() {
        EmojiFontLoader config = (EmojiFontLoader) this.target;
        // Exits early if loading was cancelled. The callback is checked again under the lock
        // before delivery.
        synchronized (config.lock) {
            if (config.loadCallback == null) {
                return;
            }
        }
        try {
            // Exceptions thrown by fetchFont go straight to the outer catch, so they reach
            // onFailed without the lock held at the time they are thrown.
            FontFileInfo result = config.fetchFont();
            int resultCode = result.resultCode;
            // A result code of 2 only takes and releases the lock. Since 2 is not 0, it then fails
            // below with the message "fetchFonts result is not OK. (2)".
            if (resultCode == 2) {
                Object lock;
                lock = config.lock;
                synchronized (lock) {}
            }
            // Any fetch result other than 0 is reported through onFailed by the outer catch.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadata;
            try {
                Method method = TraceHelper.traceMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                // The typeface is built from an array that holds just the one fetched font entry.
                Typeface typeface = TypefaceFactory.create(config.context, new FontFileInfo[]{result}, 0);
                // The file is mapped through the same entry's uri, so the typeface and the buffer
                // are opened separately from one fetch result.
                MappedByteBuffer buffer = FontFileMapper.mapFile(config.context, result.uri);
                // Both the typeface and the mapped buffer must exist. Failure of either goes to
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // Each beginSection is matched by exactly one endSection on both the normal path
                // and the throw path, so the trace stack stays balanced.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The metadata is read from the mapped buffer, and the repo keeps it together
                    // with the typeface built above.
                    metadata = new EmojiMetadataRepo(typeface, CoroutineBuildersKt.readMetadata(buffer));
                } catch (Throwable e) {
                    Method innerMethod = TraceHelper.traceMethod;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            } catch (Throwable e) {
                Method method = TraceHelper.traceMethod;
                Trace.endSection();
                throw e;
            }
            // This call closes the buildTypeface section. The endSection on the inner try's
            // success path closes MetadataRepo.create.
            Trace.endSection();
            // The listener is read under the lock, so a cancellation that happens meanwhile
            // suppresses the callback. cleanUp runs on both success and failure.
            synchronized (config.lock) {
                TextUtils2 listener = config.loadCallback;
                if (listener != null) {
                    // onLoaded runs while config.lock is held. Because it sits inside the outer
                    // try, an exception it throws is also reported through onFailed.
                    listener.onLoaded(metadata);
                }
            }
            config.cleanUp();
            return;
        } catch (Throwable e) {
            // This catch takes any Throwable, including errors and the RuntimeExceptions thrown
            // above. The throwable is passed to onFailed as it is and is never rethrown.
            synchronized (config.lock) {
                TextUtils2 listener = config.loadCallback;
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
            config.cleanUp();
            return;
        }
    }
            case 2:
                /**
                 * The whole font load runs synchronously here. Unless the load was already
                 * cancelled, run() returns only after the report and cleanUp are done.
                 */
                loadEmojiTypeface();
                return;
}

// Also left out (cut verbatim): kinds 5, 7, 8, 10-13, 18, 20, 21, 25-27 and the default, which
// nothing in this version constructs (ActionRunnable3's case 5 and IsolateConsoleStub are not built
// either): timers and resets of view holders and views that the tree does not hold under these
// names (InstagramAudioViewHolder, SentMessageViewHolder, ReactionViewHolder, ReactionViewHolder2,
// SearchInputBar, ItemListOwner, PendingCounter, AnimatedContainerView), library steps (ChatHolder's
// gif error, StreamUtils, ScheduledTask, DeferredUpdater, CallbackTarget) and the notification
// preview's reload (PreviewViewModel with ConfigLoadCoroutine in another form). An unknown kind now
// fails with IllegalArgumentException.
/*
            case 5:
                ((ChatHolder) this.target).invoke(null, new IllegalArgumentException("gifId must not be blank"));
                return;
            case 7:
                {
                    SearchInputBar searchView = (SearchInputBar) this.target;
                    if (searchView.state == SearchBarState.OPEN) {
                        CharSequence text = searchView.getSearchInput().getText();
                        text.getClass();
                        // The clear button shows only when the bar is open and holds text. The
                        // search button is always made visible.
                        if (text.length() <= 0) {
                            showClear = 0;
                        }
                    } else {
                        showClear = 0;
                    }
                    searchView.getClearSearchBtn().setVisibility(showClear != 0 ? 0 : goneVisibility);
                    searchView.getPerformSearchBtn().setVisibility(0);
                    return;
                }
            case 8:
                ((InstagramAudioViewHolder) this.target).advanceWaveform();
                return;
            case 10:
                {
                    ((CallbackTarget) this.target).getClass();
                    return;
                }
            case 11:
                ((DeferredUpdater) this.target).runUpdate();
                return;
            case 12:
                StreamUtils.process((ByteArrayInputStream) this.target);
                return;
            case 13:
                ((ScheduledTask) this.target).execute();
                return;
            case 18:
                ((SentMessageViewHolder) this.target).updateProgress();
                return;
            case 20:
                ((ReactionViewHolder) this.target).advancePlayback();
                return;
            case 21:
                ((ReactionViewHolder2) this.target).animateWaveform();
                return;
            case 25:
                ((ItemListOwner) this.target).getItemsData().setItems(new ArrayList<>());
                return;
            case 26:
                ((PendingCounter) this.target).pendingCount--;
                return;
            case 27:
                ((AnimatedContainerView) this.target).refresh();
                return;
                {
                    PreviewViewModel viewModel = (PreviewViewModel) this.target;
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new ConfigLoadCoroutine(viewModel, null, 4), 3);
                    return;
                }
*/
/* The import that only the cut cases used:
import com.google.firebase.installations.FirebaseInstallations;
*/
