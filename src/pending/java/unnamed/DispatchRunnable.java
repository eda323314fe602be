package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;
import com.google.uploader.shaded.guava.collect.ImmutableCollection;
import com.google.uploader.shaded.guava.util.concurrent.AggregateFuture;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Runnable that performs one of several actions, selected by type, on target and payload.
public final class DispatchRunnable
implements Runnable {
    /**
     * Selects the action in run(); target and payload must have the types that case casts them to,
     * or run() throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Constructor for bounds updates: always uses type 27 with a view and rectangle.
     */
    public DispatchRunnable(TransitionHelper transitionHelper, View view, Rect rect) {
        this.type = 27;
        this.target = view;
        this.payload = rect;
    }

    @Override
    public final void run() {
        int i;
        int n;
        int type = this.type;
        switch (type) {
            // Any type not listed, such as a negative value or one above 28, forwards the payload
            // to the host listener.
            default: {
                EventForwarder eventForwarder = (EventForwarder)this.target;
                EventData eventData = (EventData)this.payload;
                ((EventHost)eventForwarder.host).listener.onEvent(eventData);
                return;
            }
            case 28: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g)this.target;
                ViewGroup viewGroup = (ViewGroup)this.payload;
                ArrayList arrayList = controller.c;
                n = arrayList.size();
                i = 0;
                // The index is advanced before the null check so entries whose fragment has no
                // view are skipped without looping forever.
                while (i < n) {
                    Object obj = arrayList.get(i);
                    ++i;
                    androidx.fragment.app.i0 entry = ((kn0)obj).a;
                    View view = entry.c.getView();
                    if (view == null) continue;
                    entry.a.a(view, viewGroup);
                }
                return;
            }
            case 27: {
                View view = (View)this.target;
                TransitionHelper.updateBounds((Rect)this.payload, view);
                return;
            }
            case 19: {
                EditText editText = (EditText)this.target;
                String string = (String)this.payload;
                editText.setText((CharSequence)string);
                return;
            }
            case 17: {
                DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText)this.target;
                SpannableString spannableString = (SpannableString)this.payload;
                disabledEmojiEditText.setText((CharSequence)spannableString, TextView.BufferType.SPANNABLE);
                return;
            }
            case 5: {
                Releasable releasable = (Releasable)this.target;
                Runnable runnable = (Runnable)this.payload;
                // release() runs in finally, so it happens even when the runnable throws.
                try {
                    runnable.run();
                    return;
                }
                finally {
                    releasable.release();
                }
            }
            case 4: {
                TaskRequest taskRequest = (TaskRequest)this.target;
                Throwable throwable = (Throwable)this.payload;
                // Completes with no result and the failure; types 3 and 4 differ only in the
                // throwable's declared type.
                taskRequest.complete(null, throwable);
                return;
            }
            case 3: {
                TaskRequest taskRequest = (TaskRequest)this.target;
                ExecutionException executionException = (ExecutionException)this.payload;
                taskRequest.complete(null, executionException);
                return;
            }
            case 2: {
                TaskRequest taskRequest = (TaskRequest)this.target;
                Object result = this.payload;
                taskRequest.complete(result, null);
                return;
            }
            case 1: {
                // Runs the task's callable and hands the outcome to the executor as type 2, 3 or
                // 4.
                TaskRunner taskRunner = (TaskRunner)this.target;
                Executor executor = taskRunner.executor;
                TaskRequest taskRequest = (TaskRequest)this.payload;
                try {
                    Object result = taskRunner.callable.call();
                    // A result produced after interruption is dropped by turning it into
                    // InterruptedException, which delivers nothing.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    executor.execute(new DispatchRunnable(2, taskRequest, result));
                    return;
                }
                catch (ExecutionException executionException) {
                    Log.e(TaskRunner.class.getName(), "Unable to perform async task, cancelling\u2026", executionException);
                    executor.execute(new DispatchRunnable(3, taskRequest, executionException));
                    return;
                }
                catch (InterruptedIOException interruptedIOException) {
                    // interrupted: no result is delivered
                    return;
                }
                catch (InterruptedException interruptedException) {
                    // interrupted: no result is delivered
                    return;
                }
                catch (Throwable throwable) {
                    executor.execute(new DispatchRunnable(4, taskRequest, throwable));
                    return;
                }
            }
            // Type 0 falls out of the switch to the aggregate future call below.
            case 0:
        }
        AggregateFuture aggregateFuture = (AggregateFuture)this.target;
        ImmutableCollection immutableCollection = (ImmutableCollection)this.payload;
        aggregateFuture._lambda$init$1(immutableCollection);
    }

    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
