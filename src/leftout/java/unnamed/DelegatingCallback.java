/*
 * One class stands in for many single-method callbacks. Every instance holds an int tag and an
 * Object payload, and each interface method casts the payload to the type it needs and passes it,
 * with the call's arguments, to the code that does the work. The methods shared by several roles
 * (apply, construct, invoke) switch on the tag to pick the target, so the constructor must set a
 * tag and payload that agree; otherwise the cast throws ClassCastException when the callback
 * fires. The remaining methods ignore the tag and assume a single payload type.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.core.app.SharedElementCallback;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.CallType;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

// Members of unnamed.DelegatingCallback left out of the build: other libraries' roles merged in by the shrinker that this version's program does not use: Media3's analytics events, track-selection items and load events (the PlaybackEventTime constructors), Firebase sessions' GDT logger and Crashlytics/Remote Config task continuations and deferred proxy, AppLovin's native-ad mapping, Gson's constructor constructor, OkHttp's Android DNS query factory, Guava's closing-future function, Material's drag-handle accessibility action, a shared-element callback, and the image cropper's activity result.
final class DelegatingCallback {
    /**
     * Only loadData is kept. The event time, URI snapshot, exception and flag are dropped, so a
     * later invoke can read nothing but the load's data type.
     */
    public DelegatingCallback(PlaybackEventTime eventTime, UriSnapshot uriSnapshot, LoadData loadData, IOException iOException, boolean bl) {
        // Tag 16 matches the LoadData branch of invoke, which records the data type as the I/O
        // error type.
        this.tag = 16;
        this.payload = loadData;
    }

    /**
     * Builds one TrackEntry per track in the group, pairing track i with nArray[i]. nArray must be
     * at least trackGroupData.length long, or the loop throws ArrayIndexOutOfBoundsException. For
     * a group of 3 tracks the list holds entries for indices 0, 1 and 2, all sharing n and the
     * same params.
     */
    @Override
    public ImmutableList buildItems(int n, TrackGroupData trackGroupData, int[] nArray) {
        TrackSelectionParams params = (TrackSelectionParams)this.payload;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroupData.length; ++i2) {
            builder.add(new TrackEntry(n, trackGroupData, i2, params, nArray[i2]));
        }
        return builder.build();
    }

    @Override
    public Object apply(Object object) {
        int n = this.tag;
        Object object2 = this.payload;
        // Tag 2 delegates to the native ad request; every other tag goes to the session event
        // logger.
        switch (n) {
            default: {
                return EventGDTLogger.a((EventGDTLogger)object2, (SessionEvent)object);
            }
            // Case 2 has no statements, so control leaves the switch and reaches the return after
            // it. Every other tag returns inside default.
            case 2: 
        }
        return AppLovinNativeAdImpl.j((NativeAdRequest)object2, (com.applovin.impl.n5)object);
    }

    @Override
    public Object construct() {
        int n = this.tag;
        Object object = this.payload;
        // Tag 9 builds through a held Constructor; other tags treat the payload as a Class.
        switch (n) {
            default: {
                return ConstructorConstructor.d((Class)object);
            }
            case 9: 
        }
        return ConstructorConstructor.c((Constructor)object);
    }

    /**
     * The payload's host must be a WhatsNewBinding whose activity is a CropImageActivity. Both
     * casts happen before the result is examined, so a wrong host fails even for a cancelled
     * result.
     */
    @Override
    public void onActivityResult(Object object) {
        LazyViewModel lazyViewModel = (LazyViewModel)this.payload;
        ActivityOutcome outcome = (ActivityOutcome)object;
        CropImageActivity cropImageActivity = (CropImageActivity)((WhatsNewBinding)lazyViewModel.host).activity;
        // getClass() makes a null outcome throw NullPointerException before any field is read.
        outcome.getClass();
        // Any result code other than -1 is treated as cancellation.
        if (outcome.resultCode != -1) {
            cropImageActivity.U();
            return;
        }
        Intent intent = outcome.data;
        // The intent's data is tried first. For example, a successful result whose intent is null
        // or has no data uses pendingUri, and only when that is also null does the method call U()
        // and return without storing anything.
        Uri uri = null;
        if (intent != null) {
            uri = intent.getData();
        }
        // Falls back to the pending URI when the result intent carries no data.
        if (uri == null) {
            uri = (Uri)lazyViewModel.pendingUri;
        }
        if (uri == null) {
            cropImageActivity.U();
            return;
        }
        cropImageActivity.b = uri;
        CropImageView cropImageView = cropImageActivity.d;
        // The image view may not be set yet; the URI is stored first so it is not lost.
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.payload, (Provider)provider);
    }

    /**
     * Tags 0 to 13, 18 to 24 and anything above 28 take the default metadata path. Tags 14 to 16
     * also cast the listener to MetricsCollector, so they need that concrete listener.
     */
    @Override
    public void invoke(Object object) {
        int n = this.tag;
        Object object2 = this.payload;
        // Unlisted tags report metadata; each case assumes the payload type matching its tag.
        switch (n) {
            default: {
                MetadataInfo metadata = (MetadataInfo)object2;
                ((PlayerListener)object).onMetadataUpdated(metadata);
                return;
            }
            // Tag 28 reads the state from the component's player at call time, unlike tag 25,
            // which passes a PlaybackState already held in the payload.
            case 28: {
                PlayerComponent component = (PlayerComponent)object2;
                ((PlayerListener)object).onPlaybackStateUpdated(component.player.currentState);
                return;
            }
            case 27: {
                DeviceDetails deviceDetails = (DeviceDetails)object2;
                ((PlayerListener)object).onDeviceUpdated(deviceDetails);
                return;
            }
            case 26: {
                TrackGroupInfo trackInfo = (TrackGroupInfo)object2;
                ((PlayerListener)object).onTracksUpdated(trackInfo);
                return;
            }
            case 25: {
                PlaybackState playbackState = (PlaybackState)object2;
                ((PlayerListener)object).onPlaybackStateUpdated(playbackState);
                return;
            }
            case 17: {
                ((PlaybackAnalyticsListener)object).getClass();
                // Tag 17 only checks the listener for null and does nothing else.
                return;
            }
            case 16: {
                object2 = (LoadData)object2;
                MetricsCollector collector = (MetricsCollector)((PlaybackAnalyticsListener)object);
                collector.getClass();
                // Each LoadData event overwrites ioErrorType, so the collector keeps only the data
                // type of the most recent one.
                collector.ioErrorType = ((LoadData)object2).dataType;
                return;
            }
            case 15: {
                object2 = (DecoderStats)object2;
                MetricsCollector collector2 = (MetricsCollector)((PlaybackAnalyticsListener)object);
                // Counters accumulate across calls and are never reset here.
                collector2.droppedFrames += ((DecoderStats)object2).droppedBuffers;
                // For example, reports of 2 dropped and 30 rendered, then 1 and 29, raise
                // droppedFrames by 3 and playedFrames by 59.
                collector2.playedFrames += ((DecoderStats)object2).renderedBuffers;
                return;
            }
            // Tag 14's case is empty, so it leaves the switch and runs the two statements below.
            case 14: 
        }
        // Tag 14 stores the failure as the pending error, replacing any earlier one.
        PlaybackFailure failure = (PlaybackFailure)object2;
        ((MetricsCollector)((PlaybackAnalyticsListener)object)).pendingError = failure;
    }

    @Override
    public DnsQuery newQuery(Question question) {
        return AndroidDns.b((AndroidDns)this.payload, question);
    }

    /**
     * The payload must be the framework's android.app listener type, not the androidx
     * SharedElementCallback imported above.
     */
    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener)this.payload).onSharedElementsReady();
    }

    /**
     * args is not used. The boolean comes straight from the helper, which is called with the
     * payload and the view.
     */
    @Override
    public boolean perform(View view, AccessibilityArgs args) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.payload, view);
    }

    /**
     * This then takes the fetched config and returns a Task, as a success continuation does. The
     * overload below takes a Task and returns an Object, as a plain continuation does, so one
     * instance can fill either role.
     */
    @Override
    public Task then(Object object) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse)this.payload, (ConfigContainer)object);
    }

    public DelegatingCallback(PlaybackEventTime eventTime, Object object, int n) {
        this.tag = n;
        this.payload = object;
    }

    @Override
    public Object then(Task object) {
        return CrashlyticsWorker.e((SuccessContinuation)this.payload, (Task)object);
    }

    /**
     * The long argument and eventTime are discarded and the tag is fixed at 17, whose invoke
     * branch only null-checks the listener. Objects built here therefore do nothing when invoked.
     */
    public DelegatingCallback(PlaybackEventTime eventTime, Object object, long l2) {
        this.tag = 17;
        this.payload = object;
    }

    @Override
    public ClosingFuture apply(ClosingFuture.DeferredCloser deferredCloser, Object object) {
        return ClosingFuture.a((AsyncFunction)this.payload, deferredCloser, object);
    }
}

// The class header and the roles of unnamed.DelegatingCallback that nothing of this
// version constructs, cut verbatim. The program builds DelegatingCallback only as kind 4, the call
// form's call-type menu (CallMessageFragment -> onMenuItemClick); its other builders are media3
// copies that stay out (SampleBufferQueue's kind 5, ForwardingNode, ReceiverCallback). Cut here: a
// progress view's update (ProgressHolder, no file), an HTML node collector and blank-text visitor
// (MarkupNode / NodeCollector, a parser library's node visitor that no file holds), and a second
// copy of the chats list's chip listener (the program's ChipGroupViewHolder sets its own).
public final class DelegatingCallback implements MenuItemClickListener, ChipGroup.OnCheckedStateChangeListener, NodeCollector, ResultCallback {

    /**
     * The check is exact float equality: 0.5f followed by 0.5f skips the second refresh, while
     * 0.5f followed by 0.50001f refreshes again.
     */
    @Override
    public void onProgress(float f2) {
        ProgressView progressView = ((ProgressHolder)this.payload).view;
        // Skips the refresh when the value has not changed, so repeated identical progress reports
        // cost nothing.
        if (progressView.progress != f2) {
            progressView.progress = f2;
            progressView.refresh(false);
        }
    }

    /**
     * Text goes into the StringBuilder held as payload, so content from successive nodes runs
     * together with no separator. For example, a data node "a" followed by a comment "b" leaves
     * the builder ending in "ab".
     */
    @Override
    public void collect(MarkupNode node) {
        StringBuilder sb = (StringBuilder)this.payload;
        // Only data, comment and CDATA node content is appended; other node kinds are skipped.
        if (node instanceof DataContentNode) {
            sb.append(((DataContentNode)node).getContent());
            return;
        }
        if (!(node instanceof CommentContentNode)) {
            if (node instanceof CDataContentNode) {
                sb.append(((CDataContentNode)node).getContent());
                return;
            }
            return;
        }
        sb.append(((CommentContentNode)node).getContent());
    }

    /**
     * n is not used. The flag is only ever set to true here, never cleared, so once any visit
     * finds text the flag stays set for whoever owns the AtomicBoolean.
     */
    @Override
    public int visit(MarkupNode node, int n) {
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.payload;
        // Returns 1 to keep walking; 5 is returned once non-blank text is found, after setting the
        // flag.
        if (!(node instanceof TextContentNode)) return 1;
        if (TextChecks.isBlank(((TextContentNode)node).getContent())) return 1;
        atomicBoolean.set(true);
        return 5;
    }

    /**
     * list holds the ids of the checked chips, and each is compared with a chip's getId(). The
     * getClass() calls throw NullPointerException on a null group or list before any chip is
     * touched.
     */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List list) {
        Chip[] chips = new Chip[4];
        ChipGroupViewHolder chipGroupViewHolder = (ChipGroupViewHolder)this.payload;
        chipGroup.getClass();
        list.getClass();
        // The four chips are fixed in the order all, unread, favorite, group. A chip missing from
        // this array is never restyled here.
        HeaderViews headerViews = chipGroupViewHolder.binding;
        chips[0] = (Chip)headerViews.allChip;
        chips[1] = (Chip)headerViews.unreadChip;
        chips[2] = (Chip)headerViews.favoriteChip;
        chips[3] = (Chip)headerViews.groupChip;
        // Every chip is restyled on each change: checked ones get the active colours, the rest
        // inactive.
        for (Chip chip : (List<Chip>)ArrayUtils.asList(chips)) {
            if (list.contains(chip.getId())) {
                chip.setChipBackgroundColorResource(R.color.whatsapp_nyanza);
                chip.setChipStrokeColorResource(R.color.whatsapp_active_border);
                TextColorUtils.setTextColorRes(chip, R.color.whatsapp_deep_moss_green);
                TextView headerView = (TextView)headerViews.searchTextView;
                int n = chip.getId();
                // Placeholder text follows the checked chip; the "all" chip or an unknown id falls
                // back to the generic placeholder.
                n = n == ((Chip)headerViews.unreadChip).getId() ? R.string.search_unread_chats : (n == ((Chip)headerViews.favoriteChip).getId() ? R.string.search_favorite_chats : (n == ((Chip)headerViews.groupChip).getId() ? R.string.search_group_chats : R.string.whatsapp_search_placeholder));
                // With several chips checked, the search text comes from the last checked chip in
                // that order. For example, with unread and group both checked, the group
                // placeholder is left showing.
                headerView.setText(n);
                MessageSource messageSource = chipGroupViewHolder.listener.host.getViewModel();
                // A reload is launched for each checked chip, so several checked chips start
                // several jobs.
                CoroutineBuilders.launchJob(ViewModelKt.getViewModelScope(messageSource), null, new SyncDispatchCoroutine(messageSource, null, null, 3), 3);
                continue;
            }
            chip.setChipBackgroundColorResource(R.color.whatsapp_tag_inactive_background);
            chip.setChipStrokeColorResource(R.color.whatsapp_tag_inactive_border);
            TextColorUtils.setTextColorRes(chip, R.color.whatsapp_secondaryLabel);
        }
    }

}
