package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;
import com.google.common.util.concurrent.ClosingFuture;
import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.EmojiView;

import java.io.BufferedReader;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks, selected by taskId, against the given target.
public final class SwitchRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;

    public SwitchRunnable2(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        boolean expected = true;
        int index = 0;
        Object target = this.target;
        switch (taskId) {
            case 1:
                {
                    AdsInitializer initializer = (AdsInitializer) target;
                    Context context = initializer.context;
                    String appLovinSdkKey = context.getString(R.string.applovin_sdk_key);
                    appLovinSdkKey.getClass();
                    AppLovinSdkInitializationConfiguration appLovinInitializationConfiguration = AppLovinSdkInitializationConfiguration.builder(appLovinSdkKey)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk.getInstance(context).initialize(
                            appLovinInitializationConfiguration,
                            new SdkInitializationListener(initializer)
                    );
                    initializer.loadAds();
                    return;
                }
            case 5:
                {
                    PendingCounter counter = (PendingCounter) target;
                    Object lock = counter.lock;
                    synchronized (lock) {
                        if (!counter.closed) {
                            // Each run decrements the pending count under the lock. Reaching 0
                            // completes the counter, and going below 0 records an
                            // IllegalStateException instead.
                            long remaining = counter.pending -= 1L;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    IllegalStateException illegalStateException = new IllegalStateException();
                                    synchronized (counter.lock) {
                                        counter.error = illegalStateException;
                                    }
                                } else {
                                    counter.complete();
                                }
                            }
                        }
                    }
                    return;
                }
            case 8:
                ((Refresher) target).refresh();
                return;
            case 9:
                {
                    ThreadTask threadTask = (ThreadTask) target;
                    threadTask.getClass();
                    if (Thread.currentThread() == threadTask.thread) {
                        threadTask.dispatch(-1, new IndexedCallback(1));
                    }
                    return;
                }
            case 10:
                {
                    DelayedLauncher launcher = (DelayedLauncher) target;
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(2, launcher), 0L);
                    return;
                }
            case 14:
                {
                    PendingAction pendingAction = (PendingAction) target;
                    Runnable action = pendingAction.action;
                    if (action != null) {
                        action.run();
                        // The action is cleared only after it runs, so if it throws it stays
                        // pending.
                        pendingAction.action = null;
                    }
                    return;
                }
            case 15:
                Ticker.tick((Ticker) target);
                return;
            case 17:
                {
                    CallbackRegistration registration = (CallbackRegistration) target;
                    // The removed flag makes removal idempotent: the callback fires once and the
                    // registration is unlinked once.
                    if (!registration.removed) {
                        RemovalListener callback = registration.callback;
                        if (callback != null) {
                            callback.onRemoved(registration.key);
                        }
                        registration.owner.registrations.remove(registration);
                        registration.removed = true;
                    }
                    return;
                }
            case 18:
                ((Completer) target).complete(null);
                return;
            case 19:
                {
                    Function0 supplier2 = (Function0) ((Ref.ObjectRef) target).element;
                    if (supplier2 != null) {
                        supplier2.invoke();
                    }
                    return;
                }
            case 20:
                {
                    androidx.fragment.app.g operation = (androidx.fragment.app.g) target;
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for all operations has completed");
                    }
                    ArrayList listeners = operation.c;
                    int size = listeners.size();
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((TransitionCallbackHolder) listener).callback.onTransitionComplete(operation);
                    }
                    return;
                }
            case 21:
                ListNotifier.dispatch(4, (ArrayList) target);
                return;
            case 22:
                ((RefreshController) target).setRefreshing(false);
                return;
            case 25:
                ((PresenterHost) target).presenter.refresh();
                return;
            case 26:
                {
                    DialogHolder dialogHolder = (DialogHolder) target;
                    PopupWindow popupWindow = dialogHolder.popupWindow;
                    View anchorView = dialogHolder.anchorView;
                    Activity activity = dialogHolder.activity;
                    activity.getClass();
                    Rect rect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    // Shows the popup at the bottom edge of the visible display frame, so it sits
                    // above an open soft keyboard.
                    popupWindow.showAtLocation(anchorView, 0, 0, rect.bottom);
                    return;
                }
            default:
                // The other kinds (Media3's event reporting among them) are in src/leftout.
                throw new IllegalArgumentException("No task of kind " + taskId);
        }
    }
}
