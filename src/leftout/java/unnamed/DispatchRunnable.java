// Members of unnamed.DispatchRunnable left out of the build: cases of run() that nothing constructs and that call SDK internals (AppLovin's ad service and full-screen activity, Crashlytics' core).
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
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.uploader.shaded.guava.collect.ImmutableCollection;
import com.google.uploader.shaded.guava.util.concurrent.AggregateFuture;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class DispatchRunnable
    // cases of the dispatching switch
            case 22: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                Throwable throwable = (Throwable)this.payload;
                CrashlyticsCore.c(crashlyticsCore, throwable);
                return;
            }
            case 21: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                Map map = (Map)this.payload;
                CrashlyticsCore.h(crashlyticsCore, map);
                return;
            }
            case 9: {
                AppLovinFullscreenActivity appLovinFullscreenActivity = (AppLovinFullscreenActivity)this.target;
                com.applovin.impl.r2 fullscreenItem = (com.applovin.impl.r2)this.payload;
                AppLovinFullscreenActivity.f(appLovinFullscreenActivity, fullscreenItem);
                return;
            }
            case 6: {
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener)this.target;
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b)this.payload;
                AppLovinAdServiceImpl.e(appLovinAdLoadListener, ad);
                return;
            }
            case 23: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                String string = (String)this.payload;
                CrashlyticsCore.d(crashlyticsCore, string);
                return;
            }
    // Also left out: cases that nothing in this version constructs: AppLovin's fullscreen/ad-view jobs, Firebase Performance's app-start trace and App Check's token jobs, Guava's Callables, and another version's obfuscated media/session jobs (cl0, b60, uk, n35, bj, e70 …).
            case 26: {
                DefaultFirebaseAppCheck defaultFirebaseAppCheck = (DefaultFirebaseAppCheck)this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.payload;
                DefaultFirebaseAppCheck.g(defaultFirebaseAppCheck, taskCompletionSource);
                return;
            }
            case 25: {
                DefaultFirebaseAppCheck defaultFirebaseAppCheck = (DefaultFirebaseAppCheck)this.target;
                AppCheckToken appCheckToken = (AppCheckToken)this.payload;
                DefaultFirebaseAppCheck.b(defaultFirebaseAppCheck, appCheckToken);
                return;
            }
            case 24: {
                cl0 observerHolder = (cl0)this.target;
                th1 format = (th1)this.payload;
                dl0 observerRegistry = observerHolder.d;
                // Nothing is registered when o is 0 or the holder's c flag is set.
                if (observerRegistry.o == 0 || observerHolder.c) {
                    return;
                }
                // Throws NullPointerException from checkNotNull when s is null, before the holder
                // is added to m.
                observerHolder.b = observerRegistry.f(Preconditions.checkNotNull(observerRegistry.s), observerHolder.a, format, false);
                observerRegistry.m.add(observerHolder);
                return;
            }
            case 20: {
                b60 owner = (b60)this.target;
                sf3 onBackPressedController = (sf3)this.payload;
                owner.getLifecycle().a(new s50(0, onBackPressedController, owner));
                return;
            }
            case 18: {
                Supplier supplier = (Supplier)this.target;
                Runnable runnable = (Runnable)this.payload;
                Callables.b(supplier, runnable);
                return;
            }
            case 16: {
                uk valueHolder = (uk)this.target;
                i21 valueMapper = (i21)this.payload;
                // The mapper's output replaces f before the callback is built, so the callback
                // carries the new value.
                Object value = valueHolder.f;
                value = valueMapper.apply(value);
                valueHolder.f = value;
                tk valueCallback = new tk(valueHolder, value, 1);
                lt4 handlerHolder = (lt4)valueHolder.c;
                // Posting is skipped once the handler's looper thread has ended, since no thread
                // would run the callback.
                if (!handlerHolder.a.getLooper().getThread().isAlive()) return;
                handlerHolder.f(valueCallback);
                return;
            }
            case 15: {
                n35 routingListener = (n35)this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo)this.payload;
                // Returns early when e is null, so no route change is applied.
                if ((lj)routingListener.e == null) return;
                g65 receiver = ((uj)((v93)routingListener.c).b).i;
                // Same device as before means no change, which avoids re-registering and
                // rebuilding the capabilities.
                if (receiver == null || audioDeviceInfo.equals((AudioDeviceInfo)receiver.j)) return;
                receiver.j = audioDeviceInfo;
                Context context = (Context)receiver.b;
                sh attributes = (sh)receiver.k;
                List list = receiver.b();
                ImmutableList immutableList = wh.e;
                // Passing a null receiver to registerReceiver only reads the current sticky HDMI
                // plug broadcast; nothing is registered.
                receiver.d(wh.b(context, context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, audioDeviceInfo, list));
                return;
            }
            case 14: {
                n35 routingListener = (n35)this.target;
                AudioRouting audioRouting = (AudioRouting)this.payload;
                AudioDeviceInfo audioDeviceInfo = audioRouting.getRoutedDevice();
                // A null routed device is ignored; otherwise handling is posted to the handler as
                // type 15.
                if (audioDeviceInfo == null) return;
                ((Handler)routingListener.d).post(new DispatchRunnable(15, routingListener, audioDeviceInfo));
                return;
            }
            case 13: {
                bj sessionHolder = (bj)this.target;
                lj0 lockHolder = (lj0)this.payload;
                // empty block: only acquires and releases the lock
                synchronized (lockHolder) {
                }
                j21 sessionContext = sessionHolder.b;
                String staticValue = vb5.a;
                ak0 collector = sessionContext.a.s;
                // Reports event 1013 through the collector.
                collector.R(collector.N(collector.d.e), 1013, new vj0(1));
                return;
            }
            case 12: {
                bj sessionHolder = (bj)this.target;
                i10 eventPayload = (i10)this.payload;
                j21 sessionContext = sessionHolder.b;
                String staticValue = vb5.a;
                sessionContext.a.B.b(eventPayload);
                return;
            }
            case 11: {
                Context context = (Context)this.target;
                e70 audioRouteCallback = (e70)this.payload;
                // Stores the audio service in a static field before the callback runs, so the
                // callback can rely on it being set.
                hi.a = (AudioManager)context.getSystemService("audio");
                audioRouteCallback.b();
                return;
            }
            case 10: {
                AppStartTrace appStartTrace = (AppStartTrace)this.target;
                TraceMetric.Builder builder = (TraceMetric.Builder)this.payload;
                AppStartTrace.a(appStartTrace, builder);
                return;
            }
            case 8: {
                AppLovinFullscreenActivity appLovinFullscreenActivity = (AppLovinFullscreenActivity)this.target;
                Long value = (Long)this.payload;
                AppLovinFullscreenActivity.e(appLovinFullscreenActivity, value);
                return;
            }
            case 7: {
                AppLovinAdapterAdViewListener appLovinAdapterAdViewListener = (AppLovinAdapterAdViewListener)this.target;
                AppLovinAd appLovinAd = (AppLovinAd)this.payload;
                AppLovinAdapterAdViewListener.a(appLovinAdapterAdViewListener, appLovinAd);
                return;
            }
}

// Also left out (cut verbatim): the (TransitionHelper, View, Rect) constructor (type 27),
// the default (an event forwarder), types 28, 27 and 5 to 0 and the aggregate-future call after the
// switch: nothing in this version constructs them (DispatchRunnable is built with types 17 and 19;
// the builders of 23 and 28 are copies that stay out); they are a task runner's result delivery,
// the fragment library's transition controller, Guava's aggregate future and a transition helper,
// over types that no file holds. An unknown type now fails with IllegalArgumentException.
/*
    /**
     * Constructor for bounds updates: always uses type 27 with a view and rectangle.
     */
    public DispatchRunnable(TransitionHelper transitionHelper, View view, Rect rect) {
        this.type = 27;
        this.target = view;
        this.payload = rect;
    }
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
*/
/* The imports that only the cut cases used:
import com.google.uploader.shaded.guava.collect.ImmutableCollection;
import com.google.uploader.shaded.guava.util.concurrent.AggregateFuture;
*/
