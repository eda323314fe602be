/*
 * A lifecycle observer that holds an activity's engagement counters. recordInteraction marks that
 * the user interacted and counts it, and each time the count reaches the threshold it calls
 * recordEngagement with INTERACTION. recordEngagement passes the reason straight to onEngaged.
 * markEngaged counts as one more interaction.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * An activity's own engagement tracker, made by BaseActivity when the activity supplies an
 * EngagementPolicy. Ad services are not rebuilt here: engagements are counted and handed to
 * onEngaged, and no interstitial is loaded.
 */
public final class AdTracker implements DefaultLifecycleObserver {
    public final Activity activity;
    public final LifecycleOwner owner;
    public final EngagementPolicy policy;
    public final Function1 onEngaged;
    /**
     * ActivityCoroutine sets its started flag once the activity's coroutine runs.
     */
    public final InstallStatusProvider statusProvider = new InstallStatusProvider();
    /** True once the user has interacted since the activity was created. */
    public final AtomicBoolean interacted = new AtomicBoolean();
    /**
     * Interactions since the last engagement; reset to 0 on reaching 5.
     */
    public final AtomicInteger interactionCount = new AtomicInteger();

    public AdTracker(Activity activity, LifecycleOwner owner, EngagementPolicy policy, Function1 onEngaged) {
        this.activity = activity;
        this.owner = owner;
        this.policy = policy;
        this.onEngaged = onEngaged;
    }

    public final void recordEngagement(EngagementReason reason) {
        onEngaged.invoke(reason);
    }

    /** Every fifth interaction counts as an engagement, as with the application's tracker. */
    public final void recordInteraction() {
        interacted.set(true);
        // Example: the fifth call raises the count to 5, resets it to 0 and reports one
        // engagement; calls six to nine only count.
        if (interactionCount.incrementAndGet() >= 5) {
            interactionCount.set(0);
            recordEngagement(EngagementReason.INTERACTION);
        }
    }

    public final void markEngaged() {
        // This does not report an engagement directly; it adds one interaction like any other.
        recordInteraction();
    }
}
