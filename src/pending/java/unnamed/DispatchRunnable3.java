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
 * Runs one of many small jobs chosen by switching_field; target and payload are cast by that
 * value, so a mismatched constructor call fails with ClassCastException at run time.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int switching_field;
    public final Object target;
    public Object payload;

    /**
     * Always job 8; the int argument is ignored.
     */
    public DispatchRunnable3(RecyclerHolder helper, ItemHolder animation, int i) {
        this.switching_field = 8;
        this.target = helper;
        this.payload = animation;
    }

    /**
     * Unlike the three-argument form, this one swaps the roles, storing the first object as
     * payload and the second as target; the boolean is ignored.
     */
    public DispatchRunnable3(int i, Object obj, Object obj2, boolean z) {
        this.switching_field = i;
        this.payload = obj;
        this.target = obj2;
    }

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long uptimeMillis;
        int i = 0;
        switch (this.switching_field) {
            case 0:
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        MenuItemHolder menu = presenter.menu;
        if (menu != null) {
            menu.changeMenuMode();
        }
        View view = (View) presenter.menuView;
        // The popup is only shown while the menu view is attached to a window, since a popup needs
        // a window token.
        if (view != null && view.getWindowToken() != null) {
            OverflowMenuPopup popup = (OverflowMenuPopup) this.payload;
            if (!popup.tryShow()) {
                if (popup.anchorView != null) {
                    popup.show(0, 0, false, false);
                    presenter.overflowPopup = popup;
                }
            } else {
                presenter.overflowPopup = popup;
            }
        }
        // Cleared on every path so a later open request can schedule a fresh runnable.
        presenter.pendingOpenRunnable = null;
        return;
            case 1:
        DiffTask diffTask = (DiffTask) this.target;
        ListDiffer differ = (ListDiffer) diffTask.differ;
        // A result whose generation is older than the newest scheduled diff is dropped, so a slow
        // diff cannot overwrite a newer list.
        if (differ.maxScheduledGeneration == diffTask.generation) {
            List list = diffTask.newList;
            DiffOutcome diffResult = (DiffOutcome) this.payload;
            Runnable runnable = (Runnable) diffTask.commitCallback;
            differ.list = list;
            // The list is set before updates are dispatched so observers reading the current list
            // see the new contents.
            differ.readOnlyList = Collections.unmodifiableList(list);
            diffResult.dispatchUpdatesTo(differ.updateCallback);
            differ.onCurrentListChanged(runnable);
        }
        return;
            case 2:
        BalloonTrigger trigger = (BalloonTrigger) this.payload;
        View anchor = (View) this.target;
        BalloonPlacement balloonPlacement = new BalloonPlacement(anchor, BalloonAlignment.TOP, 8);
        if (trigger.canShowAt(anchor)) {
            anchor.post(new DelayedStatusUpdate(5, trigger, anchor, balloonPlacement));
        }
        return;
            case 3:
        ImageLoadCallback imageLoadCallback = (ImageLoadCallback) this.payload;
        Typeface typeface = (Typeface) this.target;
        FontRetrievalCallback fontCallback = (FontRetrievalCallback) imageLoadCallback.fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
        return;
            case 4:
        ArrayList arrayList = (ArrayList) this.payload;
        int size = arrayList.size();
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            BaseCondition baseCondition = (BaseCondition) obj;
            // Each condition records the value before being notified, so a re-entrant read sees
            // the same value.
            Object currentValue = ((ConditionContext) this.target).currentValue;
            baseCondition.lastValue = currentValue;
            baseCondition.dispatch(baseCondition.observer, currentValue);
        }
        return;
            case 5:
        synchronized (((ConstraintTrackingWorker) this.target).c) {
            // If the worker was flagged while the future was pending, it asks for a retry instead
            // of adopting the delegate's future.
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
        logger.debug(tag, MixedUtils.joinTwoStrings("Scheduling work ", workSpec.id));
        ((DelayedWorkScheduler) this.target).immediateScheduler.schedule(new WorkSpecRecord[]{workSpec});
        return;
            case 7:
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        loader.loaderCallback = (ControllerHolder) this.payload;
        try {
            FontInfoResult fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            // The empty synchronized block only waits for any holder of the lock to release it; a
            // result of 2 then still fails the check below.
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            Typeface loadedTypeface = TypefaceFactory.create((Context) loader.context, new FontInfoResult[]{fontInfo}, 0);
            MappedByteBuffer buffer = ResultUtils.mapFile((Context) loader.context, fontInfo.uri);
            if (buffer != null) {
                ((ControllerHolder) loader.loaderCallback).onLoaded(EmojiMetadataRepo.create(loadedTypeface, buffer));
                loader.cleanUp();
                return;
            }
            throw new RuntimeException("Unable to open file.");
        } catch (Throwable th) {
            ((LoadFailureHandler) ((LoaderCallbackHolder) ((ControllerHolder) loader.loaderCallback).delegate).callback).onFailed(th);
            loader.cleanUp();
            return;
        }
            case 8:
        ItemHolder animation = (ItemHolder) this.payload;
        RecyclerView.ViewHolder viewHolder = animation.viewHolder;
        RecyclerHolder helper = (RecyclerHolder) this.target;
        RecyclerView recyclerView = helper.recyclerView;
        // A swipe is reported only for a view holder still in the adapter (position not -1) in an
        // attached list and not overridden by a newer animation.
        if (recyclerView != null && recyclerView.isAttachedToWindow() && !animation.overridden && viewHolder.getAbsoluteAdapterPosition() != -1) {
            RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
            if (itemAnimator == null || !itemAnimator.isRunning()) {
                int size2 = helper.recoverAnimations.size();
                while (true) {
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
            // Reposting itself retries on the next frame until animations finish; a detached list
            // or removed item ends the retries.
            helper.recyclerView.post(this);
        }
        return;
            case 9:
        try {
            while (true) {
                Runnable pending = (Runnable) this.payload;
                try {
                    pending.run();
                } catch (Throwable t) {
                    // One failing task is reported and does not stop the tasks after it.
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
            LimitedTaskDispatcher failedDispatcher = (LimitedTaskDispatcher) this.target;
            synchronized (failedDispatcher.workerAllocationLock) {
                // The worker count drops only when the loop dies by an exception; the normal
                // return when the queue is empty leaves it unchanged here.
                LimitedTaskDispatcher.runningWorkers.decrementAndGet(failedDispatcher);
            }
            throw failure;
        }
            case 10:
        ((ValueConsumer) this.payload).accept(this.target);
        return;
            case 11:
        ((CancellableContinuationImpl) this.target).resumeWith((CaptureResult) this.payload);
        return;
            case 12:
        SerialExecutor serialExecutor = (SerialExecutor) this.payload;
        try {
            ((Runnable) this.target).run();
            return;
        } finally {
            // The next queued task is scheduled even if this one throws, so one failure does not
            // stall the serial queue.
            serialExecutor.scheduleNext();
        }
            case 13:
        TypedDelegate delegate = (TypedDelegate) this.payload;
        Task2 task2 = (Task2) delegate.target;
        try {
            // A false return means the task was already completed elsewhere, which is treated as
            // an error.
            if (!task2.trySetResult(((Callable) this.target).call())) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            return;
        } catch (CancellationException unused) {
            if (!task2.trySetCancelled()) {
                CoroutineErrors.logWarning("Cannot cancel a completed task.");
                return;
            }
            return;
        } catch (Exception e) {
            delegate.failTask(e);
            return;
        }
            case 14:
        ThrottledProducer producer = ((ThrottlerConsumer) this.target).producer;
        Pair pair = (Pair) this.payload;
        CompletableCallback completableCallback = (CompletableCallback) pair.first;
        ScrollEvent scrollEvent = (ScrollEvent) pair.second;
        // The throttler reports itself finished before starting the input producer, so the
        // request's producer timing covers only the wait.
        scrollEvent.listener.onProducerFinished(scrollEvent, "ThrottlingProducer", null);
        producer.inputProducer.produceResults(new ThrottlerConsumer(producer, completableCallback), scrollEvent);
        return;
            case 15:
        BillingService billingService = (BillingService) this.payload;
        BillingManager billingManager = (BillingManager) this.target;
        zzjs timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
        BillingOutcome timeoutResult = BillingResultCodes.SERVICE_TIMEOUT;
        // Both timeout jobs log failure code 9 or 7 with a timeout result and deliver an empty
        // purchase list.
        billingService.logFailure(9, timeoutResult, timeoutReason);
        billingManager.reportPurchases(timeoutResult, zzca.zzk());
        return;
            case 16:
        ToastHost toastHost = (ToastHost) this.payload;
        String message = (String) this.target;
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(toastHost.context, message, 1).show();
        return;
            case 17:
        BillingService resultService = (BillingService) this.payload;
        BillingOutcome billingResult = (BillingOutcome) this.target;
        PurchaseUpdateListener listener = resultService.broadcastHub.listener;
        BillingBroadcastHub broadcastHub = resultService.broadcastHub;
        if (listener != null) {
            broadcastHub.listener.onBillingResult(billingResult);
            return;
        } else {
            zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
            return;
        }
            case 18:
        Future future = (Future) this.payload;
        // A task that already finished or was cancelled is left alone; otherwise it is cancelled
        // with interruption before the timeout callback runs.
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        Runnable onTimeout = (Runnable) this.target;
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
        queryService.logFailure(7, queryResult, queryTimeoutReason);
        zzca emptyPurchases = zzca.zzk();
        Iterable purchases = zzca.zzk();
        queryResult.getClass();
        // The timeout result here is the fixed service timeout, so this branch decides between an
        // empty item list and the empty purchase list.
        if (queryResult.responseCode != 0) {
            TypedDelegate errorLogger = LoggerRegistry.DEFAULT;
            errorLogger.getClass();
            TypedDelegate.logError(new Object[0]);
            queryManager.callback.invoke(EmptyItemList.INSTANCE);
            return;
        }
        purchases.getClass();
        // The purchase list comes from the same empty factory, so this loop has nothing to visit.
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
        synchronized (cronetUrlRequestContext.a) {
            TraceHelper.beginSection("CronetUrlRequestContext#CronetUrlRequestContext initializing request context");
            try {
                // The trace section is ended on both the failure and success paths; an error from
                // ending it is attached to the original failure.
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
            // Elapsed uptime since start, cut to int; for example a start of 1000 and now 1250
            // gives 250.
            int elapsed = (int) (uptimeMillis - timedCache.startMillis);
            synchronized (timings) {
                timings.contextInitMillis = elapsed;
                InitTimings latest = (InitTimings) timedCache.timings;
                // Timings are published only once both the thread and context times are set, each
                // being non-negative when set, and whichever arrives second triggers it.
                if (latest.threadInitMillis >= 0 && latest.contextInitMillis >= 0) {
                    ((ImageSizeFactory) timedCache.listener).onTimingsReady(latest);
                }
            }
            return;
        }
        return;
            case 21:
        String label = (String) this.payload;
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
        // The redirect callback is queued on the request's executor with the URL read now, so
        // later URL changes do not affect it.
        callbackExecutor.execute(new CallbackTask(2, callbackExecutor, responseDetails, currentUrl), "onRedirectReceived");
        return;
            case 23:
        UrlRequestWrapper readRequest = (UrlRequestWrapper) this.payload;
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        readRequest.postTask("read", new UploadCallbackTask(readRequest, taggedHolder, 0));
        return;
            default:
        RequestFinishedListenerWrapper finishedListener = (RequestFinishedListenerWrapper) this.payload;
        RequestInfoWrapper requestInfo = (RequestInfoWrapper) this.target;
        try {
            finishedListener.onRequestFinished(requestInfo);
            return;
        } catch (Exception e4) {
            Log.e("cn_HttpEngineWrapper", "Exception thrown from observation task", e4);
            return;
        }
        }
    }
}
