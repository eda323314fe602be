// Members of unnamed.SwitchRunnable2 left out of the build: the cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: androidx core's ActivityCompat and animation handler, AppLovin's fullscreen and native-ad jobs, Media3's noisy-audio receiver, player controller, metrics session and player, Material's carousel, Guava's CharSource and ClosingFuture, Firebase App Check's token refresher and the emoji view.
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
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.EmojiView;
import java.io.BufferedReader;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated jobs on a single target object, picking the job by taskId in a
 * switch; each case casts target to the type that job needs, so a target must be paired with the
 * id whose case expects its type, or the cast throws ClassCastException.
 */
public final class SwitchRunnable2 implements Runnable {
    // cases of the dispatching switch
            case 0:
                ActivityCompat.a((Activity) target);
                return;
            case 2:
                {
                    // The animation handler whose callbacks are stepped is reached through the
                    // target's dispatcher, not taken from the target itself.
                    AnimationHandler animationHandler = (AnimationHandler) ((AnimationHandler) target).dispatcher.handler;
                    // frameTime becomes every stepped animation's new startTime, while now, read
                    // right after, only decides whether a delayed start is due.
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList callbacks = animationHandler.callbacks;
                    long now = SystemClock.uptimeMillis();
                    // Entries may be null here, since removals during a frame leave null slots
                    // that are compacted only after the loop, so positions stay stable while
                    // iterating.
                    for (int position = 0; position < callbacks.size(); position++) {
                        DynamicAnimation dynamicAnimation = (DynamicAnimation) callbacks.get(position);
                        if (dynamicAnimation != null) {
                            SimpleMap delayedStartTimes = animationHandler.delayedStartTimes;
                            Long startDelay = (Long) delayedStartTimes.get(dynamicAnimation);
                            // An animation with a recorded delayed start is skipped until that
                            // absolute time has passed; once it has, the entry is removed so later
                            // frames don't check it again.
                            if (startDelay != null) {
                                if (startDelay >= now) {
                                    continue;
                                }
                                delayedStartTimes.remove(dynamicAnimation);
                            }
                            long lastFrameTime = dynamicAnimation.startTime;
                            // A startTime of 0 means the animation has not had a frame yet: it
                            // only records the frame time and pushes its current value, with no
                            // physics step.
                            if (lastFrameTime == 0L) {
                                dynamicAnimation.startTime = frameTime;
                                dynamicAnimation.updateValue(dynamicAnimation.valueTarget);
                            } else {
                                dynamicAnimation.startTime = frameTime;
                                float durationScale = AnimationHandler.getInstance().durationScale;
                                // The elapsed time is divided by the system duration scale, e.g.
                                // 16 ms at scale 0.5 becomes 32 ms; a scale of 0 yields
                                // Integer.MAX_VALUE ms so the spring settles in one step.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                SpringAnimator springAnimation = (SpringAnimator) dynamicAnimation;
                                boolean endRequested = springAnimation.endRequested;
                                float pendingPosition = springAnimation.pendingPosition;
                                int finished;
                                // An end request skips the physics: any pending final position is
                                // applied first, then the value snaps to the final position with
                                // zero velocity and the animation counts as finished.
                                if (endRequested) {
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        springAnimation.force.finalPosition = pendingPosition;
                                        // Float.MAX_VALUE is the marker for "no pending final
                                        // position", so resetting it here stops the pending value
                                        // from being applied again next frame.
                                        springAnimation.pendingPosition = Float.MAX_VALUE;
                                    }
                                    springAnimation.valueTarget = (float) springAnimation.force.finalPosition;
                                    springAnimation.velocity = 0.0F;
                                    springAnimation.endRequested = false;
                                    finished = 1;
                                } else {
                                    SpringModel springForce = springAnimation.force;
                                    float value = springAnimation.valueTarget;
                                    float velocity = springAnimation.velocity;
                                    float newValue;
                                    // With a pending final position, the step is split in two: the
                                    // first half runs toward the old final position, the second
                                    // half toward the new one, e.g. delta 33 gives two 16 ms
                                    // halves, so integer division drops 1 ms.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        long halfDelta = deltaTime / 2L;
                                        Vector2 halfState = springForce.updateValues(value, velocity, halfDelta);
                                        SpringModel pendingForce = springAnimation.force;
                                        pendingForce.finalPosition = springAnimation.pendingPosition;
                                        springAnimation.pendingPosition = Float.MAX_VALUE;
                                        Vector2 state = pendingForce.updateValues(halfState.value, halfState.velocity, halfDelta);
                                        newValue = state.value;
                                        springAnimation.valueTarget = newValue;
                                        springAnimation.velocity = state.velocity;
                                    } else {
                                        Vector2 state = springForce.updateValues(value, velocity, deltaTime);
                                        newValue = state.value;
                                        springAnimation.valueTarget = newValue;
                                        springAnimation.velocity = state.velocity;
                                    }
                                    // The new value is clamped into minValue..maxValue before the
                                    // settle test, so a spring overshooting a bound is judged at
                                    // the bound.
                                    float clamped = springAnimation.valueTarget = Math.min(springAnimation.valueTarget = Math.max(newValue, springAnimation.minValue), springAnimation.maxValue);
                                    float currentVelocity = springAnimation.velocity;
                                    SpringModel model = springAnimation.force;
                                    model.getClass();
                                    // The spring counts as finished only when both the speed is
                                    // below velocityThreshold and the distance to the final
                                    // position is below valueThreshold; either one still large
                                    // keeps it running.
                                    if (!(Math.abs(currentVelocity) < model.velocityThreshold) || !(Math.abs(clamped - (float) model.finalPosition) < model.valueThreshold)) {
                                        finished = 0;
                                    } else {
                                        // On settling, the value snaps exactly to the final
                                        // position and velocity is zeroed, so the last reported
                                        // value has no leftover drift.
                                        springAnimation.valueTarget = (float) springAnimation.force.finalPosition;
                                        springAnimation.velocity = 0.0F;
                                        finished = 1;
                                    }
                                }
                                // The value is clamped again, min first then max, before being
                                // pushed through updateValue, so every path including the end
                                // request reports a value within bounds.
                                dynamicAnimation.updateValue(dynamicAnimation.valueTarget = Math.max(dynamicAnimation.valueTarget = Math.min(dynamicAnimation.valueTarget, dynamicAnimation.maxValue), dynamicAnimation.minValue));
                                // Only after the final value has been pushed is the animation
                                // ended, with false passed to endAnimation.
                                if (finished != 0) {
                                    dynamicAnimation.endAnimation(false);
                                }
                            }
                        }
                    }
                    // listDirty marks that null slots were left during the frame; they are removed
                    // back to front so removing one doesn't shift the entries still to be checked.
                    if (animationHandler.listDirty) {
                        for (int position = callbacks.size() - 1; position >= 0; position--) {
                            if (callbacks.get(position) == null) {
                                callbacks.remove(position);
                            }
                        }
                        // When no animations remain, the duration-scale listener is unregistered
                        // and its holder cleared; ValueAnimator's unregister method exists only
                        // from API 33, hence the version check.
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            ObjectHolder durationScaleChangeListener = animationHandler.scaleListenerHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) durationScaleChangeListener.value);
                            durationScaleChangeListener.value = null;
                        }
                        animationHandler.listDirty = false;
                    }
                    // The handler reposts itself for the next frame only while animations remain,
                    // so an empty list stops the frame loop until something restarts it.
                    if (callbacks.size() > 0) {
                        ObjectHolder frameCallbackScheduler = animationHandler.frameScheduler;
                        SwitchRunnable2 frameRunnable = animationHandler.frameRunnable;
                        ((Choreographer) frameCallbackScheduler.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    }
                    return;
                }
            case 3:
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) target);
                return;
            case 4:
                AppLovinNativeAdImpl.h((AppLovinNativeAdImpl) target);
                return;
            case 6:
                {
                    // The receiver held in the registration is unregistered from the context
                    // stored beside it, so it must be the context it was registered with.
                    ReceiverRegistration registration = (ReceiverRegistration) target;
                    ((Context) registration.context).unregisterReceiver((NoisyReceiver) registration.receiver);
                    return;
                }
            case 7:
                {
                    NoisyReceiver receiver = (NoisyReceiver) target;
                    // The command is forwarded to the owner's player only while the receiver's
                    // state is active; otherwise the run does nothing.
                    if (receiver.state.active) {
                        // Passes command 3 with false to the owner's player.
                        receiver.owner.player.handleCommand(3, false);
                    }
                    return;
                }
            case 11:
                CarouselLayoutManager.c((CarouselLayoutManager) target);
                return;
            case 12:
                CharSource.a((BufferedReader) target);
                return;
            case 13:
                ClosingFuture.b((AutoCloseable) target);
                return;
            case 16:
                {
                    PlayerController controller = (PlayerController) target;
                    // Nothing happens until elapsedSinceRefresh reaches 300000; then the shared
                    // playback settings are flagged for a refresh and the counter restarts from 0.
                    if (controller.elapsedSinceRefresh >= 300000L) {
                        ((PlaybackSettings) controller.holder.value).refreshPending = true;
                        controller.elapsedSinceRefresh = 0L;
                    }
                    return;
                }
            case 23:
                DefaultTokenRefresher.b((DefaultTokenRefresher) target);
                return;
            case 24:
                {
                    ProfileSession session = (ProfileSession) target;
                    // Message 10 is sent to the container's handler only when the config is
                    // enabled, the device runs API 32 or later, a registration exists and is
                    // registered, and a container is attached; any failed check ends the run
                    // silently.
                    if (session.config.enabled && Build.VERSION.SDK_INT >= 32) {
                        ReceiverRegistration registration = session.registration;
                        if (registration != null && registration.registered) {
                            ProfileContainer container = (ProfileContainer) session.container;
                            if (container != null) {
                                container.handler.obtain(10, null).send();
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    EmojiView view = (EmojiView) target;
                    int emojiViewFlags = EmojiView.k;
                    view.getClass();
                    RecentEmojiStore recentEmoji = view.h;
                    // The Kotlin helper always throws, so the throw null after it is never
                    // reached; it only marks the path as ending.
                    if (recentEmoji == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentEmoji");
                        throw null;
                    }
                    // An empty recent list writes nothing, so whatever string was stored before
                    // stays in the preferences.
                    if (((EmojiList) recentEmoji.entries).items.size() > 0) {
                        // Each entry is written as its unicode text, a semicolon, its timestamp
                        // and a tilde; the capacity of five characters per entry is only a
                        // starting size and grows as needed.
                        StringBuilder builder = new StringBuilder(((EmojiList) recentEmoji.entries).items.size() * 5);
                        int size = ((EmojiList) recentEmoji.entries).items.size();
                        for (; index < size; index++) {
                            RecentEmojiEntry entry = (RecentEmojiEntry) ((EmojiList) recentEmoji.entries).items.get(index);
                            builder.append(entry.emoji.getUnicode());
                            builder.append(";");
                            builder.append(entry.timestamp);
                            builder.append("~");
                        }
                        // The trailing tilde is cut off, so entries A at 5 and B at 7 are stored
                        // as "A;5~B;7" under the recent-emojis key.
                        builder.setLength(builder.length() - 1);
                        ((SharedPreferences) recentEmoji.preferences).edit().putString("recent-emojis", builder.toString()).apply();
                    }
                    // The variant store is persisted on every run, whether or not any recent
                    // emojis were written.
                    VariantEmojiStore variantEmoji = view.j;
                    if (variantEmoji == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variantEmoji");
                        throw null;
                    }
                    variantEmoji.persist();
                    return;
                }
            case 28:
                {
                    PlayerImpl player = (PlayerImpl) target;
                    ThreadConfinedValue sessionIdState = player.audioSessionIdState;
                    Context context = player.context;
                    String deviceTag = Dispatcher.tag;
                    // A fresh audio session id is requested from the system audio manager each
                    // run; AudioManager reports failure as -1, which is turned into 0 here.
                    int generateAudioSessionId = CommonHelpers.getAudioManager(context).generateAudioSessionId();
                    if (generateAudioSessionId == -1) {
                        generateAudioSessionId = 0;
                    }
                    sessionIdState.getClass();
                    Looper looper = Looper.myLooper();
                    Object currentValue;
                    // The current id is read from the copy owned by the calling thread: the
                    // primary looper reads primaryValue, and any other thread must be on the
                    // secondary looper, else checkState throws IllegalStateException.
                    if (looper == ((HandlerWrapper) sessionIdState.primaryHandler).handler.getLooper()) {
                        currentValue = sessionIdState.primaryValue;
                    } else {
                        Preconditions.checkState(looper != ((HandlerWrapper) sessionIdState.secondaryHandler).handler.getLooper() ? false : expected);
                        currentValue = sessionIdState.secondaryValue;
                    }
                    // Nothing changes when the new id equals the current one; otherwise the
                    // secondary copy is set at once and the primary copy is updated by a posted
                    // ValueUpdate.
                    if (((Integer) currentValue).intValue() != generateAudioSessionId) {
                        Integer sessionId = (Integer) (sessionIdState.secondaryValue = generateAudioSessionId);
                        ValueUpdate update = new ValueUpdate(sessionIdState, sessionId, 0);
                        HandlerWrapper primaryHandler = (HandlerWrapper) sessionIdState.primaryHandler;
                        // The update is posted only while the primary handler's thread is still
                        // alive, so a stopped thread silently keeps its old value.
                        if (primaryHandler.handler.getLooper().getThread().isAlive()) {
                            primaryHandler.post(update);
                        }
                        HandlerWrapper playerHandler = player.internalPlayer.handler;
                        // Message 40 carrying the new id is placed at the front of the internal
                        // player's queue so it runs before already queued work, and the wrapper is
                        // recycled after sending.
                        MessageWrapper message = playerHandler.obtain(40, generateAudioSessionId, 0);
                        playerHandler.handler.sendMessageAtFrontOfQueue(Preconditions.checkNotNull(message.message));
                        message.recycle();
                    }
                    return;
                }
    // Also left out: the default case, Media3's playback event report (built only by the ProfileContainer constructor, cut with it).
            default:
                {
                    // The default branch is taken for any id without a case: it reports event 1034
                    // at the current event time through the container's reporter, with a
                    // ConstructorTransformer built with 16.
                    EventReporter reporter = ((ProfileContainer) target).eventReporter;
                    reporter.report(reporter.createEventTime(), 1034, new ConstructorTransformer(16));
                    return;
                }

    /**
     * Sets the id to 29, which no case matches, so run() takes the default branch and casts the
     * target to ProfileContainer, the type accepted here.
     */
    public SwitchRunnable2(ProfileContainer event, int i) {
        taskId = 29;
        this.target = event;
    }
}

// Also left out (cut verbatim): task ids 1, 5, 8, 9, 10, 14, 15, 18, 20, 21, 22, 25 and 26, which nothing in this version constructs (SwitchRunnable2 is built with id 17; the builders of 14 and 20, FullyDrawnExecutor and FragmentTransitionRunner, are copies that stay out); they run other libraries' internals over types that no file holds.
/*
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
            case 18:
                ((Completer) target).complete(null);
                return;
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
*/
