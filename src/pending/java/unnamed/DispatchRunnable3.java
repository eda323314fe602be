/*
 * Runs one deferred job chosen by its kind number: dispatching a shared value to conditions,
 * loading emoji font metadata, feeding a consumer, resuming a coroutine, stepping a serial
 * executor, completing a task from a Callable, forwarding a throttled request, or showing a toast.
 * The two constructors store target and payload in opposite argument order, so callers must use
 * the one their kind expects.
 */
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

import com.google.common.util.concurrent.ListenableFuture;


import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the case in run; values without a case make run throw IllegalArgumentException.
     */
    public final int switching_field;
    public final Object target;
    public Object payload;

    /**
     * Second argument becomes the payload and third the target; the boolean is ignored.
     */
    public DispatchRunnable3(int i, Object obj, Object obj2, boolean z) {
        this.switching_field = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Second argument becomes the target and third the payload, the reverse of the four-argument
     * form.
     */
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
            // Each condition in the payload list records the context's current value as its last
            // value, then dispatches it to its observer, in list order.
            case 4:
        ArrayList arrayList = (ArrayList) this.payload;
        int size = arrayList.size();
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            BaseCondition baseCondition = (BaseCondition) obj;
            Object currentValue = ((ConditionContext) this.target).currentValue;
            baseCondition.lastValue = currentValue;
            baseCondition.dispatch(baseCondition.observer, currentValue);
        }
        return;
            // The callback is installed before fetching so the catch block can report failures
            // through it.
            case 7:
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        loader.loaderCallback = (ControllerHolder) this.payload;
        try {
            FontInfoResult fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any nonzero code, including 2, is thrown here and ends in the catch block as a
            // failure.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            Typeface loadedTypeface = TypefaceFactory.create((Context) loader.context, new FontInfoResult[]{fontInfo}, 0);
            MappedByteBuffer buffer = ResultUtils.mapFile((Context) loader.context, fontInfo.uri);
            // Success needs both the typeface and the mapped file; the repo built from them goes
            // to the callback.
            if (buffer != null) {
                ((ControllerHolder) loader.loaderCallback).onLoaded(EmojiMetadataRepo.create(loadedTypeface, buffer));
                loader.cleanUp();
                return;
            }
            throw new RuntimeException("Unable to open file.");
        } catch (Throwable th) {
            ((LoadFailureHandler) ((LoaderCallbackHolder) ((ControllerHolder) loader.loaderCallback).delegate).callback).onFailed(th);
            // Cleanup runs on the failure path too, after the failure handler gets the error.
            loader.cleanUp();
            return;
        }
            case 10:
        ((ValueConsumer) this.payload).accept(this.target);
        return;
            case 11:
        ((CancellableContinuationImpl) this.target).resumeWith((CaptureResult) this.payload);
        return;
            // The finally block schedules the next queued runnable even when this one throws, so
            // the queue keeps moving.
            case 12:
        SerialExecutor serialExecutor = (SerialExecutor) this.payload;
        try {
            ((Runnable) this.target).run();
            return;
        } finally {
            serialExecutor.scheduleNext();
        }
            case 13:
        TypedDelegate delegate = (TypedDelegate) this.payload;
        Task2 task2 = (Task2) delegate.target;
        try {
            // A false trySetResult means the task was already complete; the resulting exception is
            // caught below and passed to failTask.
            if (!task2.trySetResult(((Callable) this.target).call())) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            return;
        } catch (CancellationException unused) {
            // Cancellation from the callable cancels the task, logging a warning only if the task
            // had already completed.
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
        // Reports this producer finished for the event, then hands the queued request to the
        // wrapped producer with a fresh throttling consumer.
        scrollEvent.listener.onProducerFinished(scrollEvent, "ThrottlingProducer", null);
        producer.inputProducer.produceResults(new ThrottlerConsumer(producer, completableCallback), scrollEvent);
        return;
            case 16:
        ToastHost toastHost = (ToastHost) this.payload;
        String message = (String) this.target;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(toastHost.context, message, 1).show();
        return;
            default:
                // Cronet's request-finished job and the other library jobs are in src/leftout.
                throw new IllegalArgumentException("No job of kind " + switching_field);
        }
    }
}
