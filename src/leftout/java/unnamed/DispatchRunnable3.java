// Members of unnamed.DispatchRunnable3 left out of the build: the cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: appcompat's overflow-menu runnable, DiffUtil's async differ, the Balloon tooltip placement, androidx core's font callback, WorkManager's constraint worker and delayed scheduler, RecyclerView's ItemTouchHelper, kotlinx.coroutines' limited dispatcher worker, Play Billing's own timeout and broadcast jobs (zzjs, zzc — the served billing 7.1.1 runs its own), and Cronet's request-context and upload jobs.
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.common.util.concurrent.ListenableFuture;
import internal.J.N;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import org.chromium.net.impl.CronetUrlRequestContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runnable whose run() switches on switching_field to pick one job, and each job reads its inputs
 * from the two untyped fields target and payload, cast to whatever that case expects.
 */
public final class DispatchRunnable3 implements Runnable {
    // cases of the dispatching switch
            case 0:
        /**
         * Opens the overflow popup that was posted earlier: the menu mode is switched first, and
         * the popup is shown only while the menu view is attached to a window.
         */
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        MenuItemHolder menu = presenter.menu;
        if (menu != null) {
            menu.changeMenuMode();
        }
        View view = (View) presenter.menuView;
        if (view != null && view.getWindowToken() != null) {
            OverflowMenuPopup popup = (OverflowMenuPopup) this.payload;
            // If tryShow fails, the popup is shown explicitly only when it has an anchor view;
            // without one it is never recorded as the presenter's popup.
            if (!popup.tryShow()) {
                if (popup.anchorView != null) {
                    popup.show(0, 0, false, false);
                    presenter.overflowPopup = popup;
                }
            } else {
                presenter.overflowPopup = popup;
            }
        }
        /**
         * Cleared on every path, even when nothing was shown, so a later open request can post a
         * fresh runnable.
         */
        presenter.pendingOpenRunnable = null;
        return;
            case 1:
        DiffTask diffTask = (DiffTask) this.target;
        ListDiffer differ = (ListDiffer) diffTask.differ;
        /**
         * Applies the diff only if no newer one was scheduled since; for example, a task of
         * generation 3 is dropped once maxScheduledGeneration has become 4.
         */
        if (differ.maxScheduledGeneration == diffTask.generation) {
            List list = diffTask.newList;
            DiffOutcome diffResult = (DiffOutcome) this.payload;
            Runnable runnable = (Runnable) diffTask.commitCallback;
            differ.list = list;
            // The list is stored before the updates are dispatched, so the callbacks already see
            // the new contents; the commit callback runs last through onCurrentListChanged.
            differ.readOnlyList = Collections.unmodifiableList(list);
            diffResult.dispatchUpdatesTo(differ.updateCallback);
            differ.onCurrentListChanged(runnable);
        }
        return;
            case 2:
        BalloonTrigger trigger = (BalloonTrigger) this.payload;
        View anchor = (View) this.target;
        BalloonPlacement balloonPlacement = new BalloonPlacement(anchor, BalloonAlignment.TOP, 8);
        /**
         * The placement is built on every run, but the update is posted to the anchor's queue only
         * when the trigger allows showing there.
         */
        if (trigger.canShowAt(anchor)) {
            anchor.post(new DelayedStatusUpdate(5, trigger, anchor, balloonPlacement));
        }
        return;
            case 3:
        ImageLoadCallback imageLoadCallback = (ImageLoadCallback) this.payload;
        Typeface typeface = (Typeface) this.target;
        FontRetrievalCallback fontCallback = (FontRetrievalCallback) imageLoadCallback.fontCallback;
        /**
         * With no font callback set, the retrieved typeface is dropped.
         */
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
        return;
            case 5:
        /**
         * Both outcomes are chosen and set inside one synchronized block on the worker's field, so
         * the flag check and the completion cannot interleave with other code locking the same
         * object.
         */
        synchronized (((ConstraintTrackingWorker) this.target).c) {
            if (((ConstraintTrackingWorker) this.target).d) {
                ((ConstraintTrackingWorker) this.target).e.set(new RetryResult());
            } else {
                ((ConstraintTrackingWorker) this.target).e.setFuture((ListenableFuture) this.payload);
            }
        }
        return;
            case 6:
        WorkLogger logger = WorkLogger.get();
        String tag = DelayedWorkScheduler.TAG;
        WorkSpecRecord workSpec = (WorkSpecRecord) this.payload;
        /**
         * Logs the work id and then hands the single spec on as a one-element array.
         */
        logger.debug(tag, MixedUtils.joinTwoStrings("Scheduling work ", workSpec.id));
        ((DelayedWorkScheduler) this.target).immediateScheduler.schedule(new WorkSpecRecord[]{workSpec});
        return;
            case 8:
        ItemHolder animation = (ItemHolder) this.payload;
        RecyclerView.ViewHolder viewHolder = animation.viewHolder;
        RecyclerHolder helper = (RecyclerHolder) this.target;
        RecyclerView recyclerView = helper.recyclerView;
        /**
         * The swipe is reported only while the list is attached, the animation was not overridden
         * and the holder still has an adapter position; -1 means it is gone, and then the job is
         * dropped without retrying.
         */
        if (recyclerView != null && recyclerView.isAttachedToWindow() && !animation.overridden && viewHolder.getAbsoluteAdapterPosition() != -1) {
            RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
            // With an item animator still running, the loop is skipped and the job reposts itself
            // below.
            if (itemAnimator == null || !itemAnimator.isRunning()) {
                int size2 = helper.recoverAnimations.size();
                while (true) {
                    // onSwiped fires only after every entry from index i to the end of
                    // recoverAnimations has ended.
                    if (i >= size2) {
                        helper.callback.onSwiped(viewHolder);
                        return;
                    }
                    // a recover animation that has not ended yet delays the swipe callback
                    if (!((ItemHolder) helper.recoverAnimations.get(i)).ended) {
                        break;
                    }
                    i++;
                }
            }
            // Reposting this same runnable retries the check on a later pass of the message queue
            // until the animations finish.
            helper.recyclerView.post(this);
        }
        return;
            case 9:
        try {
            while (true) {
                // Runs tasks back to back on one worker, and a task's exception goes to
                // handleException instead of stopping the loop.
                Runnable pending = (Runnable) this.payload;
                try {
                    pending.run();
                } catch (Throwable t) {
                    ConnectivityChecker.handleException(EmptyCoroutineContext.INSTANCE, t);
                }
                Runnable next = ((LimitedTaskDispatcher) this.target).nextTask();
                if (next == null) {
                    return;
                }
                this.payload = next;
                // after 16 tasks, hand the worker back to the dispatcher if it asks for it
                if (++i >= 16) {
                    LimitedTaskDispatcher limitedDispatcher = (LimitedTaskDispatcher) this.target;
                    if (CloseUtils.isDispatchNeeded(limitedDispatcher.dispatcher, limitedDispatcher)) {
                        LimitedTaskDispatcher redispatched = (LimitedTaskDispatcher) this.target;
                        CloseUtils.dispatch(redispatched.dispatcher, redispatched, this);
                        return;
                    }
                }
            }
        } catch (Throwable failure) {
            // A throwable that escapes the loop, from nextTask or the dispatch, gives up this
            // worker's slot by decrementing runningWorkers under the allocation lock, then is
            // rethrown.
            LimitedTaskDispatcher failedDispatcher = (LimitedTaskDispatcher) this.target;
            synchronized (failedDispatcher.workerAllocationLock) {
                LimitedTaskDispatcher.runningWorkers.decrementAndGet(failedDispatcher);
            }
            throw failure;
        }
            case 15:
        BillingService billingService = (BillingService) this.payload;
        BillingManager billingManager = (BillingManager) this.target;
        zzjs timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
        BillingOutcome timeoutResult = BillingResultCodes.SERVICE_TIMEOUT;
        /**
         * Records the timeout under code 9 and reports SERVICE_TIMEOUT with an empty list to the
         * manager.
         */
        billingService.logFailure(9, timeoutResult, timeoutReason);
        billingManager.reportPurchases(timeoutResult, zzca.zzk());
        return;
            case 17:
        BillingService resultService = (BillingService) this.payload;
        BillingOutcome billingResult = (BillingOutcome) this.target;
        PurchaseUpdateListener listener = resultService.broadcastHub.listener;
        BillingBroadcastHub broadcastHub = resultService.broadcastHub;
        /**
         * The result reaches the broadcast hub's listener if one is set; otherwise it is only
         * logged.
         */
        if (listener != null) {
            broadcastHub.listener.onBillingResult(billingResult);
            return;
        } else {
            zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
            return;
        }
            case 18:
        Future future = (Future) this.payload;
        /**
         * Timeout watchdog: a future that has already finished is left alone.
         */
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        Runnable onTimeout = (Runnable) this.target;
        /**
         * cancel(true) may interrupt the running task; the optional onTimeout callback then runs
         * on this thread.
         */
        future.cancel(true);
        zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
        if (onTimeout != null) {
            onTimeout.run();
            return;
        }
        return;
            case 19:
        BillingService queryService = (BillingService) this.payload;
        BillingManager queryManager = (BillingManager) this.target;
        zzjs queryTimeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
        BillingOutcome queryResult = BillingResultCodes.SERVICE_TIMEOUT;
        /**
         * Same timeout path as the purchase job, logged under code 7, but the result goes through
         * a query callback.
         */
        queryService.logFailure(7, queryResult, queryTimeoutReason);
        zzca emptyPurchases = zzca.zzk();
        Iterable purchases = zzca.zzk();
        /**
         * getClass() calls like this one serve as null checks and throw NullPointerException on
         * null.
         */
        queryResult.getClass();
        /**
         * Any non-zero response code logs an error and hands the callback EmptyItemList, skipping
         * the purchase loop.
         */
        if (queryResult.responseCode != 0) {
            TypedDelegate errorLogger = LoggerRegistry.DEFAULT;
            errorLogger.getClass();
            TypedDelegate.logError(new Object[0]);
            queryManager.callback.invoke(EmptyItemList.INSTANCE);
            return;
        }
        purchases.getClass();
        /**
         * Each purchase entry only triggers an error log; the callback then receives
         * emptyPurchases, not the iterated list.
         */
        for (PurchaseEntry purchaseEntry : (Iterable<PurchaseEntry>) purchases) {
            TypedDelegate entryLogger = LoggerRegistry.DEFAULT;
            String purchaseToken = purchaseEntry.purchaseToken;
            entryLogger.getClass();
            TypedDelegate.logError(new Object[0]);
        }
        emptyPurchases.getClass();
        queryManager.callback.invoke(emptyPurchases);
        return;
            case 20:
        CronetUrlRequestContext cronetUrlRequestContext = (CronetUrlRequestContext) this.target;
        /**
         * The context's initialization runs under a lock on the context's field, wrapped in a
         * trace section that is closed on both paths; if endSection itself throws during a
         * failure, that error is added as suppressed to the original.
         */
        synchronized (cronetUrlRequestContext.a) {
            TraceHelper.beginSection("CronetUrlRequestContext#CronetUrlRequestContext initializing request context");
            try {
                N.M6Dz0nZ5(cronetUrlRequestContext.e, cronetUrlRequestContext);
            } catch (Throwable th3) {
                try {
                    Trace.endSection();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            Trace.endSection();
        }
        TimedCache timedCache = (TimedCache) this.payload;
        if (timedCache != null) {
            InitTimings timings = (InitTimings) timedCache.timings;
            uptimeMillis = SystemClock.uptimeMillis();
            // Elapsed time since startMillis, for example 1000 to 1250 ms of uptime gives 250.
            int elapsed = (int) (uptimeMillis - timedCache.startMillis);
            synchronized (timings) {
                timings.contextInitMillis = elapsed;
                InitTimings latest = (InitTimings) timedCache.timings;
                // The listener fires only once both the thread and the context timings are
                // non-negative, so whichever of the two is recorded last triggers it.
                if (latest.threadInitMillis >= 0 && latest.contextInitMillis >= 0) {
                    ((ImageSizeFactory) timedCache.listener).onTimingsReady(latest);
                }
            }
            return;
        }
        return;
            case 21:
        String label = (String) this.payload;
        /**
         * The payload label goes into the trace section name, and the section is ended whether or
         * not the upload callback throws.
         */
        TraceHelper.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + label + " running callback");
        UploadCallbackTask uploadTask = (UploadCallbackTask) this.target;
        try {
            uploadTask.run();
        } catch (Throwable th5) {
            try {
                Trace.endSection();
            } catch (Throwable th6) {
                th5.addSuppressed(th6);
            }
            throw th5;
        }
        Trace.endSection();
        return;
            case 22:
        UrlRequestWrapper request = (UrlRequestWrapper) this.payload;
        ResponseDetails responseDetails = (ResponseDetails) this.target;
        String currentUrl = request.currentUrl;
        CallbackExecutor callbackExecutor = request.callbackExecutor;
        /**
         * Hands a kind-2 CallbackTask carrying the response details and current URL to the
         * request's callback executor, tagged onRedirectReceived.
         */
        callbackExecutor.execute(new CallbackTask(2, callbackExecutor, responseDetails, currentUrl), "onRedirectReceived");
        return;
            case 23:
        UrlRequestWrapper readRequest = (UrlRequestWrapper) this.payload;
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        /**
         * Queues an upload callback task on the request under the name read.
         */
        readRequest.postTask("read", new UploadCallbackTask(readRequest, taggedHolder, 0));
        return;

    // The constructor of the ItemTouchHelper job (case 8), cut with it.
    public DispatchRunnable3(RecyclerHolder helper, ItemHolder animation, int i) {
        // Selects the ItemTouchHelper branch; the int argument is not stored.
        this.switching_field = 8;
        this.target = helper;
        this.payload = animation;
    }
    // Also left out: the default case, Cronet's request-finished listener job.
            default:
        RequestFinishedListenerWrapper finishedListener = (RequestFinishedListenerWrapper) this.payload;
        RequestInfoWrapper requestInfo = (RequestInfoWrapper) this.target;
        try {
            // The listener runs inside a catch for Exception, so its failure is only logged under
            // cn_HttpEngineWrapper; Errors still propagate.
            finishedListener.onRequestFinished(requestInfo);
            return;
        } catch (Exception e4) {
            Log.e("cn_HttpEngineWrapper", "Exception thrown from observation task", e4);
            return;
        }
}
