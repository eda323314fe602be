/*
 * Performs a cancellation or lifecycle action selected by flag, using src and info as untyped
 * operands that each case casts. In run, flag 0 cancels a Future and reports a cancelled network
 * fetch. Flag 1 removes a consumer from a group and dispatches the resulting callbacks, flag 2
 * cancels an OkHttp call, and flag 3 releases decoder input. Any other flag cancels a queued task
 * and drops it from its queue. onStart acts only for flags 1 and 3, and onStop and onCancel act
 * only for flag 1.
 */
package unnamed;
import androidx.activity.Cancellable;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import okhttp3.Call;

public final class ActionTask2 extends ActionHandler {
    public final int flag;
    public final Object src;
    public final Object info;

    /**
     * The two constructors take their operands in opposite orders, (info, src) here and (src,
     * info) below, so callers must match the constructor they use.
     */
    public ActionTask2(int flag, Object info, Object src) {
        this.flag = flag;
        this.src = src;
        this.info = info;
    }

    public ActionTask2(int flag, Object src, Object info, boolean ignored) {
        super();
        this.flag = flag;
        this.src = src;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (flag) {
            case 0:
                // cancel(false) does not interrupt a running fetch, and listeners are notified
                // only when the Future was actually cancelled rather than already done.
                boolean canceled = ((Future) info).cancel(false);
                if (canceled) {
                    FetchState fetcher = (FetchState) ((ViewHolder) src).primary;
                    ScrollEvent consumer = fetcher.dispatcher;
                    consumer.listener.onCancelled(consumer, "NetworkFetchProducer");
                    fetcher.store.cancel();
                }
                return;

            case 1:
                ScrollEvent waitingValues = null;
                ArrayList lowPri = null;
                ArrayList midPri = null;
                ArrayList highPri = null;

                boolean removed;
                // The callback lists are collected under the group lock but dispatched after
                // releasing it, so callbacks never run while the lock is held.
                synchronized ((ConsumerGroup) src) {
                    removed = ((ConsumerGroup) src).consumers.remove((Pair) info);
                    if (!removed) {
                        waitingValues = null;
                    } else {
                        // When the last consumer leaves, the pending event is cancelled instead of
                        // any stop, cancel or start callbacks being dispatched.
                        boolean empty = ((ConsumerGroup) src).consumers.isEmpty();
                        if (empty) {
                            waitingValues = ((ConsumerGroup) src).pendingEvent;
                        } else {
                            lowPri = ((ConsumerGroup) src).collectStopCallbacks();
                            midPri = ((ConsumerGroup) src).collectCancelCallbacks();
                            highPri = ((ConsumerGroup) src).collectStartCallbacks();
                            waitingValues = null;
                        }
                    }
                }
                ScrollEvent.dispatchStop(lowPri);
                ScrollEvent.dispatchCancel(midPri);
                ScrollEvent.dispatchStart(highPri);
                if (waitingValues != null) {
                    waitingValues.cancel();
                }

                // The pair's completion callback runs only when this pair was actually present in
                // the group.
                if (removed) {
                    ((CompletableCallback) ((Pair) info).first).complete();
                }
                return;

            case 2:
                Call call = (Call) info;
                Looper current = Looper.myLooper();
                Looper main = Looper.getMainLooper();
                boolean onMainThread = Intrinsics.areEqual(current, main);
                // Off the main thread the call is cancelled directly; on the main thread the
                // cancel is handed to the client's executor.
                if (!onMainThread) {
                    call.cancel();
                } else {
                    Executor exec = ((NetworkClient) src).executor;
                    DeferredAction2 task = new DeferredAction2(24, call);
                    exec.execute(task);
                }
                return;

            case 3:
                DecodeTask decoder = (DecodeTask) src;
                InputHolder holder = decoder.inputHolder;
                DecoderInput input;
                // The input is taken and the holder reset under its lock, so no other path can
                // take the same input after this release.
                synchronized (holder) {
                    input = holder.input;
                    holder.input = null;
                    holder.state = 0;
                }
                DecoderInput.release(input);
                decoder.cancelled = true;
                ((CompletableCallback) info).complete();
                return;

            default:
                // The task is cancelled first and then removed from the pending deque under the
                // queue's lock.
                Cancellable disposable = (QueuedTask) info;
                disposable.cancel();
                TaskQueue queue = (TaskQueue) ((QueueOwner) src).queue;
                synchronized (queue) {
                    ((ArrayDeque) queue.pending).remove(disposable);
                }
        }
    }

    @Override
    public void onStart() {
        switch (flag) {
            case 1:
                ScrollEvent.dispatchStart(((ConsumerGroup) src).collectStartCallbacks());
                return;
            case 3:
                DecodeTask decoder = (DecodeTask) src;
                // Scheduling happens only when the decoder's options are enabled.
                if (decoder.options.isEnabled()) {
                    decoder.inputHolder.schedule();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        if (flag == 1) {
            ScrollEvent.dispatchStop(((ConsumerGroup) src).collectStopCallbacks());
        }
    }

    @Override
    public void onCancel() {
        if (flag == 1) {
            ScrollEvent.dispatchCancel(((ConsumerGroup) src).collectCancelCallbacks());
        }
    }
}
