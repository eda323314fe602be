// Members of unnamed.ResultBridge left out of the build: the SDK-internal callbacks that the shrinker had merged into it (AppLovin, Vungle, datatransport, Tink, OkHttp and Material internals, another version's reward tracker); nothing in this version constructs ResultBridge with their variants. The full first header is kept below.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.view.MenuItem;
import android.view.View;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.signature.PublicKeyVerifyWrapper;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.gson.JsonObject;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import okhttp3.internal._UtilJvmKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One object answers many callback interfaces: every method casts the shared target field to the
 * type its role needs and forwards the call, and several methods also switch on the variant field.
 * Which methods may be called therefore depends on the target and variant the instance was built
 * with; calling a role whose cast does not match target throws ClassCastException. The methods
 * shown only read these two fields and never assign them.
 */
public final class ResultBridge implements
        ProtoBasedConfigurationBuilder.WrapFunction,
        ValueConsumer,
        ValueFunction,
        ProgressCallback,
        PickResultCallback,
        StaticLayoutBuilderConfigurer,
        SynchronizationGuard.CriticalSection,
        InsetsListener,
        EventListener.Factory,
        Continuation,
        okhttp3.EventListener.Factory,
        MenuItemClickListener,
        com.applovin.impl.sdk.d.b,
        OnUserEarnedRewardListener,
        MaxAdapter.OnCompletionListener,
        com.applovin.impl.x4.b,
        com.vungle.ads.internal.ui.view.b,
        com.applovin.impl.c4.a,
        com.applovin.impl.v0.c {
            /**
             * Any variant without its own case passes target, cast to l, together with the view
             * and the insets to l.a and returns whatever that call yields.
             */
            default:
                return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) target, view, newInsetsCompat);

    /**
     * output is cast to t2 and error to Exception before i6.f is called; a null error passes the
     * cast unchanged, while a non-Exception error object throws ClassCastException instead of
     * reaching the call.
     */
    @Override
    public void a(boolean success, Object output, Object error) {
        com.applovin.impl.i6.f((com.applovin.impl.i6) target, success, (com.applovin.impl.t2) output, (Exception) error);
    }

    /**
     * All three branches cast input to n5, so the expected input type does not depend on the
     * variant.
     */
    @Override
    public Object apply(Object input) {
        // Variants 17 and 18 are matched exactly; any other value falls through to the w7
        // conversion.
        switch (variant) {
            case 17:
                // Only this branch casts target to AdMapper; the other two cast it to the class
                // whose static method they call.
                return com.applovin.impl.sdk.ad.b.y((AdMapper) target, (com.applovin.impl.n5) input);
            case 18:
                return com.applovin.impl.c3.x((com.applovin.impl.c3) target, (com.applovin.impl.n5) input);
            default:
                return com.applovin.impl.w7.f1((com.applovin.impl.w7) target, (com.applovin.impl.n5) input);
        }
    }

    /**
     * Posts a {@link MainThreadTask} to the main (UI) thread.
     *
     * @param mainThreadTask the {@link MainThreadTask} to be posted in the main (UI) thread.
     */
    public void postOnMain(MainThreadTask mainThreadTask) {
        // Only variant 13 posts through the sa target; every other variant expects target to be a
        // ResultBridge.
        switch (variant) {
            // The cast happens on the calling thread while the post is being built, so a target of
            // the wrong type throws here and nothing is queued.
            case 13:
                // Each call creates a fresh Handler on the main Looper. post only enqueues, so the
                // task runs later on the main thread and never inside this call, even when the
                // caller is already on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new MainThreadPost(0, (dramerex.sa) target, mainThreadTask));
                return;
            default:
                handler = new Handler(Looper.getMainLooper());
                // Apart from the target type, the two branches differ only in the first integer
                // given to MainThreadPost, 0 above and 1 here.
                handler.post(new MainThreadPost(1, (ResultBridge) target, mainThreadTask));
        }
    }

    @Override
    public void configure(StaticLayout.Builder builder) {
        // Runs while the StaticLayout.Builder is being set up; target is cast to TextInputLayout
        // and handed to TextInputLayout.b along with the builder.
        TextInputLayout.b((TextInputLayout) target, builder);
    }

    @Override
    public EventListener create(Call d) {
        // For the shaded OkHttp factory, each call passes target and the call to Util.a and
        // returns the EventListener that Util.a produces.
        return Util.a((EventListener) target, d);
    }

    @Override
    public Object execute() {
        // Variants 6, 7 and 8 are matched exactly; any other value treats target as a
        // WorkInitializer.
        switch (variant) {
            // Example: variant 6 returns the result of loadClientMetrics and variant 7 the result
            // of cleanUp; either result becomes the return value of this
            // SynchronizationGuard.CriticalSection body.
            case 6:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 7:
                return ((EventStore) target).cleanUp();
            case 8:
                return Uploader.d((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
        // target is cast to x4 and passed to mediation.f.b together with the status and message,
        // unchanged.
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4) target, status, message);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The tracker and the id are read from this same target, so the event is always sent
        // through that object's own c.
        dramerex.e91 ad = (dramerex.e91) target;

        dramerex.ha eventTracker = ad.c;
        long objectId = ad.b;

        // Example: with ad.b equal to 42 and a reward of 10 of type coins, the object holds
        // eventCategory rewarded, event onUserEarnedReward, objectId 42, rewardAmount 10 and
        // rewardType coins.
        JsonObject json = DateLabelUtils.jsonOf("eventCategory", "rewarded", "event", "onUserEarnedReward");
        json.addProperty("objectId", objectId);
        json.addProperty("rewardAmount", rewardItem.getAmount());
        json.addProperty("rewardType", rewardItem.getType());

        // Each earned reward makes exactly one call to the tracker; nothing here retries, batches
        // or checks the result.
        eventTracker.a(json);
    }

    @Override
    public Object then(Task task) {
        // The latch held in target and the finished task go to Utils.a, and whatever that returns
        // becomes this continuation's result.
        return Utils.a((CountDownLatch) target, task);
    }

    @Override
    public Object wrap(KeysetHandleInterface handle, PrimitiveWrapper.PrimitiveFactory factory) throws GeneralSecurityException {
        // Any GeneralSecurityException thrown by PublicKeyVerifyWrapper.wrap propagates to the
        // caller unchanged.
        return ((PublicKeyVerifyWrapper) target).wrap(handle, factory);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // This is the unshaded okhttp3 counterpart of the create above; the two overloads differ
        // only in package, so the type of the call argument decides which one runs.
        return _UtilJvmKt.b((okhttp3.EventListener) target, call);
    }

    @Override
    public void a(int value) {
        ((com.applovin.impl.s5) target).a(value);
    }

    @Override
    public void a(com.applovin.impl.sdk.d.a event) {
        // target is cast to sdk.e, and the event is passed to sdk.e.d unchanged.
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) target, event);
    }

    @Override
    public void a(com.applovin.impl.v0.b action) {
        // target is cast to v0, and the action is passed to v0.a unchanged.
        com.applovin.impl.v0.a((com.applovin.impl.v0) target, action);
    }

    @Override
    public void a(float v, float v1) {
        // After target is cast to m, both floats are passed to m.a in the order they arrived.
        com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) target, v, v1);
    }
}

// Also left out (cut verbatim): the ValueConsumer, ProgressCallback and MenuItemClickListener
// roles of the class header (`public final class ResultBridge implements         ValueConsumer,         ProgressCallback,         PickResultCallback,         InsetsListener,         MenuItemClickListener {`): an immutable-list builder's add and an
// upload's progress report (library roles that nothing hands a ResultBridge to), and the statuses
// tab's "new status" menu, which the tab (StatusListFragment) now runs itself; they name types that no
// file holds (ListItem, ByteCursor, ProgressSource, ContentHolder, StoryPickerCallback, PickerListener).
/*
    @Override
    public void accept(Object t) {
        ((ImmutableList.Builder) target).add((ListItem) t);
    }

    @Override
    public void onProgress(long uploadProgress, ByteCursor cursor) {
        ProgressReports.reportProgress(uploadProgress, cursor, ((ProgressSource) target).progress);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        StatusListFragment fragment = (StatusListFragment) target;

        int itemId = item.getItemId();
        MessageApp app = null;
        if (itemId == R.id.whatsapp) {
            app = MessageApp.WHATSAPP;
        } else if (itemId == R.id.facebook) {
            app = MessageApp.FACEBOOK;
        } else if (itemId == R.id.instagram) {
            app = MessageApp.INSTAGRAM;
        }

        // Ids other than the three known apps return false, leaving the click unhandled.
        if (app != null) {
            MyApplication application = UiUtils.getApplicationInstance();

            boolean isLoggedIn = application.getSession().isLoggedIn();

            // The story is started and the analytics event is logged only when the access gate
            // allows it for the current login state; otherwise the click reports as not handled.
            if (application.getAccessGate().canProceed(isLoggedIn)) {
                ContentHolder contentHolder = fragment.getStatusViewModel();
                StoryPickerCallback callback = new StoryPickerCallback(fragment, 1);
                contentHolder.launch(new FakeMessageCoroutine(contentHolder, app, null, 1), new PickerListener(0, callback));

                Bundle bundle = new Bundle();
                // The enum constant name, such as WHATSAPP, is logged.
                bundle.putString("app", app.name());
                Analytics.logEvent(fragment, AnalyticsEvent.NEW_STORY, bundle);

                return true;
            }
        }

        return false;
    }
*/

// Also left out (cut verbatim): the InsetsListener role (onApplyWindowInsets, variant 4): its
// only builder is OverlayHost, an insets-animation overlay copied from a library that only left-out
// code builds; it reads copies of WindowInsetsCompat and Insets (WindowInsetsState, WindowInsetsHolder,
// Interpolator2) that no file holds.
/*
        InsetsListener {
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState newInsetsCompat) {
        switch (variant) {
            case 4:
                OverlayHost overlayHost = (OverlayHost) target;

                ArrayList listeners = overlayHost.listeners;

                WindowInsetsHolder newInsetsHolder = newInsetsCompat.insets;
                // Each edge takes the combined value of the two inset kinds, for both current and
                // stable insets.
                Interpolator2 newStart = Interpolator2.combine(newInsetsHolder.insetsOf(519), newInsetsHolder.insetsOf(64));
                Interpolator2 newEnd = Interpolator2.combine(newInsetsHolder.stableInsetsOf(519), newInsetsHolder.stableInsetsOf(64));

                // Listeners are updated only when either value changed, so repeated identical
                // inset dispatches cause no extra updates.
                if (!newStart.equals(overlayHost.lastState) || !newEnd.equals(overlayHost.state)) {
                    overlayHost.lastState = newStart;
                    overlayHost.state = newEnd;

                    // The loop runs backwards by index, so a listener that removes itself during
                    // update does not cause another one to be skipped.
                    for (int i = listeners.size() - 1; i >= 0; --i) {
                        AnimationListener animationListener = (AnimationListener) listeners.get(i);
                        animationListener.lastState = newStart;
                        animationListener.state = newEnd;
                        animationListener.update();
                    }
                }

                // Insets are returned unchanged, so they are not consumed.
                return newInsetsCompat;
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }

*/
