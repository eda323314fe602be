/*
 * Base fragment that sends user actions through engagement tracking and keeps a watermark view in
 * sync with a preference. Tracking state comes from the host activity's AdTracker when the host is
 * a BaseActivity, and otherwise from the application-wide EngagementTracker. When tracking is
 * active, actions go through the application's ActionHandler; otherwise they run directly. The
 * fragment registers as a SharedPreferences listener in onCreate and unregisters in onDestroy,
 * where it also cancels its lifecycle coroutine scope. Subclasses supply the layout id and the
 * WatermarkView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class FontColorFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Runs block at once when isBalloonActive is false. Otherwise it passes block, wrapped in a
     * mode-5 ConvertingFunction, to the application's ActionHandler with the activity, a new
     * AdEventHandler and the application scope. That path needs an attached activity, because
     * requireActivity throws without one.
     */
    public final void runWithBalloon(Function0 block) {
        Context ctx = getContext();
        if (ctx != null) {
            isBalloonActive();
        }

        if (!isBalloonActive()) {
            block.invoke();
            return;
        }

        MyApplication app = UiUtils.getApplicationInstance();
        ActionHandler handler = app.getActionHandler();
        FragmentActivity activity = requireActivity();

        handler.handle(
            activity,
            new AdEventHandler(null),
            app.getScope(),
            new ConvertingFunction(5, block)
        );
    }

    /**
     * Returns the host activity's adTracker, or null when the fragment is detached or its activity
     * is not a BaseActivity.
     */
    public final AdTracker getBalloonHost() {
        FragmentActivity act = getActivity();
        BaseActivity hostActivity = (act instanceof BaseActivity) ? (BaseActivity)act : null;
        return (hostActivity != null) ? hostActivity.adTracker : null;
    }

    /**
     * Uses the host tracker's interacted flag when there is a host tracker, and the application
     * tracker's enabled flag otherwise.
     */
    public final boolean isBalloonActive() {
        AdTracker host = getBalloonHost();
        if (host != null) {
            return host.interacted.get();
        }
        return UiUtils.getApplicationInstance().getEngagementTracker().enabled.get();
    }

    public abstract WatermarkView getWatermarkView();

    /**
     * Does nothing once the state is saved; otherwise asks a BaseActivity host to track an
     * interaction.
     */
    public void refreshState() {
        if (isStateSaved()) return;

        FragmentActivity act = getActivity();
        BaseActivity hostActivity = (act instanceof BaseActivity) ? (BaseActivity)act : null;
        if (hostActivity != null) {
            hostActivity.trackInteraction();
        }
    }

    /**
     * With a host tracker, marks it engaged and returns. Otherwise the interaction is counted in
     * the shared application tracker.
     */
    public final void recordInteraction() {
        AdTracker host = getBalloonHost();
        if (host != null) {
            host.markEngaged();
            return;
        }
        
        EngagementTracker tracker = UiUtils.getApplicationInstance().getEngagementTracker();
        // Every fifth count resets the counter and records an INTERACTION engagement. Starting
        // from 0, calls one to four only raise the count, and the fifth reaches 5, resets it to 0
        // and tracks.
        if (tracker.interactionCount.incrementAndGet() >= 5) {
            tracker.interactionCount.set(0);
            tracker.trackEngagement(EngagementReason.INTERACTION);
        }
        
        UiUtils.getApplicationInstance().getEngagementTracker().interactionCount.get();
        getContext();
    }

    @Override
    public void onViewCreated(View v, Bundle bundle) {
        super.onViewCreated(v, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared preferences object may be null; then both this registration and the
        // unregister in onDestroy are skipped.
        SharedPreferences prefs = AbstractValueEncoder.preferences;
        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any coroutines still running in this fragment's lifecycle scope.
        kotlinx.coroutines.CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        SharedPreferences prefs = AbstractValueEncoder.preferences;
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the watermark_show_app_icon key triggers a refresh, and only when a watermark view
        // exists.
        if (Intrinsics.areEqual(key, "watermark_show_app_icon")) {
            WatermarkView wv = getWatermarkView();
            if (wv != null) {
                wv.refresh();
            }
        }
    }

    /**
     * Records the interaction before anything runs. It then hands the host tracker (possibly
     * null), a mode-4 ConvertingFunction bound to this fragment, and block to
     * AdActionRunner.runAction.
     */
    public final void runInteraction(Function0 block) {
        recordInteraction();
        Context ctx = getContext();
        if (ctx != null) {
            isBalloonActive();
        }

        AdTracker host = getBalloonHost();
        ConvertingFunction action = new ConvertingFunction(4, this);
        AdActionRunner.runAction(host, action, block);
    }

    /**
     * The layout id goes to Fragment, which inflates that layout as the fragment's view.
     */
    public FontColorFragment(int layoutId) {
        super(layoutId);
    }
}
