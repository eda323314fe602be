/*
 * Sets up every activity built on it with an edge-to-edge window and transparent bars in onCreate.
 * On the chats screen it keeps the system bars hidden by calling hideSystemBars again at create,
 * post-create, resume and focus gain. It listens to the shared preferences from onResume until
 * onDestroy, and a preference change can only refresh the watermark. When a subclass supplies an
 * engagement policy, onCreate builds an AdTracker tied to the activity lifecycle. Goal and
 * interaction tracking go to that tracker, or to the application's engagement tracker when there
 * is none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;
import com.ixlefen.fakemessages.util.views.WatermarkView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, AbsListView.OnScrollListener, ColorPickerListener2 {
    /**
     * Non-null only when createEngagementPolicy returned a policy during onCreate; both tracking
     * methods check it and otherwise use the application's engagement tracker.
     */
    public AdTracker adTracker;
    /**
     * Filled in each onResume with getAndSet(false), which clears the application's pending flag,
     * so only the first activity resumed after it was set sees true.
     */
    public boolean hasPendingEngagement;
    public final KeyboardBackHelper onBackHelper;

    public BaseActivity() {
        LazyKt.lazy(new LifecycleOrFinishAction(this, 0));
        onBackHelper = new KeyboardBackHelper(0, this);
    }

    /**
     * Hands the activity's tracker, which may be null, to AdActionRunner.runAction together with
     * two callbacks bound to this activity.
     */
    public static void refreshTracker(BaseActivity baseActivity) {
        LifecycleOrFinishAction anon = new LifecycleOrFinishAction(baseActivity, 1);
        AdTracker tracker = baseActivity.adTracker;
        if (tracker != null) {
            InstallStatusProvider statusProvider = tracker.statusProvider;
            statusProvider.get();
        }
        AdActionRunner.runAction(baseActivity.adTracker, new ConvertingFunction(3, baseActivity), anon);
    }

    /**
     * The default null means onCreate builds no AdTracker for this screen.
     */
    public EngagementPolicy createEngagementPolicy() {
        return null;
    }

    /**
     * Refreshed when the "watermark_show_app_icon" preference changes; null skips the refresh.
     */
    public WatermarkView getWatermarkView() {
        return null;
    }

    /**
     * Runs from onResume after the preference listener is registered and the bars are hidden, and
     * before hasPendingEngagement is read.
     */
    public void onResumed() {
    }

    /**
     * Also hides the action bar, since the window is made to draw behind the bars.
     */
    public final void hideSystemBars() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        // Below API 30 the legacy window flag and visibility bits are used and the method returns;
        // the insets controller exists only from API 30.
        if (Build.VERSION.SDK_INT < 30) {
            // 1024 is FLAG_FULLSCREEN; 5895 hides both bars in immersive sticky mode
            this.getWindow().addFlags(1024);
            this.getWindow().getDecorView().setSystemUiVisibility(5895);
            return;
        }
        WindowInsetsController insetsController = this.getWindow().getInsetsController();
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars());
            insetsController.hide(WindowInsets.Type.navigationBars());
            // Hidden bars show again briefly when the user swipes from an edge, then hide again.
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Only the chats screen gets its system bars hidden; every other subclass keeps the
     * edge-to-edge bars from onCreate.
     */
    public boolean isChatsScreen() {
        return this instanceof ChatsActivity;
    }

    /**
     * The engagement is recorded on one tracker only, never on both.
     */
    public final void trackGoalCompleted() {
        AdTracker tracker = this.adTracker;
        EngagementReason goalCompleted = EngagementReason.GOAL_COMPLETED;
        if (tracker != null) {
            tracker.recordEngagement(goalCompleted);
            return;
        }
        UiUtils.getMyApplication(this).engagementTracker().recordEngagement(goalCompleted);
    }

    public final void trackInteraction() {
        AdTracker tracker = adTracker;
        if (tracker != null) {
            tracker.recordInteraction();
            return;
        }
        // Without a tracker the count is shared app-wide: at 4, the next interaction takes it to
        // 5, resets it to 0 and records one INTERACTION engagement.
        EngagementTracker engagementTracker = UiUtils.getMyApplication(this).engagementTracker();
        AtomicInteger interactionCount = engagementTracker.interactionCount;
        // every fifth interaction counts as an engagement
        if (interactionCount.incrementAndGet() >= 5) {
            interactionCount.set(0);
            engagementTracker.recordEngagement(EngagementReason.INTERACTION);
        }
        UiUtils.getMyApplication(this).engagementTracker().interactionCount.get();
    }

    @Override
    public final void onColorSelected(int i, int j) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The shared density and screen width are refreshed from the new resources before the
        // superclass handles the change.
        SizeUtils.density = this.getResources().getDisplayMetrics().density;
        SizeUtils.updateScreenWidthDp(this, true);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.getDecorView();
        // The content draws behind the status and navigation bars, and color 0 makes both bars
        // fully transparent.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // The cutout mode is 3 (always) from API 30 and 1 (short edges) on API 28 and 29; the
        // attributes are written back only when the mode differs.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            int cutoutMode;
            if (sdk >= 30) {
                cutoutMode = 3;
            } else {
                cutoutMode = 1;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes.layoutInDisplayCutoutMode != cutoutMode) {
                WindowAndBarUtils.setCutoutMode(attributes, cutoutMode);
                window.setAttributes(attributes);
            }
        }
        if (sdk >= 29) {
            BlurViewHelper.disableStatusBarContrast(window);
            BlurViewHelper.disableNavigationBarContrast(window);
        }
        // Bound to this activity's lifecycle, the callback handles back presses only while the
        // activity is at least started, and it is removed on destroy.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(0, this));
        if (this.isChatsScreen()) {
            this.hideSystemBars();
        }
        SizeUtils.updateScreenWidthDp(this, false);
        // The policy comes from the subclass hook, so screens that return null run without an
        // AdTracker.
        EngagementPolicy engagementPolicy = this.createEngagementPolicy();
        if (engagementPolicy != null) {
            ProfileDialogAdapter smartEngagement = new ProfileDialogAdapter(1, this, BaseActivity.class, "onEngaged", "onEngaged(Lcom/ixlefen/fakemessages/util/ads/tracker/EngagementReason;)V", 0, 0);
            Context appContext = this.getApplicationContext();
            // The application context is passed as null when it is not a MyApplication.
            MyApplication myApp = appContext instanceof MyApplication ? (MyApplication) appContext : null;
            AdTracker tracker = new AdTracker(this, this, engagementPolicy, new MultiActionLambda(myApp, this, smartEngagement));
            // As a lifecycle observer, the tracker receives this activity's lifecycle events.
            this.getLifecycle().addObserver(tracker);
            this.adTracker = tracker;
        }

        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityCoroutine(this, null, 1), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The preferences may be null, and then onResume registered nothing either.
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        if (isChatsScreen()) {
            hideSystemBars();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume and lasts until onDestroy, so the listener also
        // fires while the activity is paused or stopped.
        SharedPreferences pref = AbstractValueEncoder.preferences;
        if (pref != null) {
            pref.registerOnSharedPreferenceChangeListener(this);
        }

        if (this.isChatsScreen()) {
            this.hideSystemBars();
        }

        this.onResumed();
        // Reading the flag clears it in the application ad state.
        this.hasPendingEngagement = UiUtils.getMyApplication(this).adState().pendingEngagement.getAndSet(false);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {
        // State 1 is the touch-scroll state: when the user starts dragging a list, the focused
        // view, such as a text field, loses focus.
        if (1 == i) {
            View focusedView = this.getCurrentFocus();
            if (focusedView != null) {
                focusedView.clearFocus();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A "turn_off_ad_by_rewarded_ad" change does nothing, and any key other than
        // "watermark_show_app_icon" does nothing too.
        if (!Intrinsics.areEqual(key, "turn_off_ad_by_rewarded_ad")) {
            if (Intrinsics.areEqual(key, "watermark_show_app_icon")) {
                WatermarkView watermarkView = this.getWatermarkView();
                if (watermarkView != null) {
                    watermarkView.refresh();
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Focus gain is the only case handled, because the bars only need hiding again when the
        // window regains focus.
        if (z && this.isChatsScreen()) {
            this.hideSystemBars();
        }
    }
}
