/*
 * onCreate binds the four ad views into a LazyViewModel and builds a presenter on the lifecycle
 * scope. It then builds a state holder from that presenter and an AdsFreeTimer on this activity.
 * Every load state the holder emits is collected into the kind 0 renderer before start() begins
 * the load. Each button click hands the presenter this activity, the lazily built event handler
 * and a fresh kind 1 updater for the reward outcome.
 */
package com.ixlefen.fakemessages.screens.ads;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixlefen.fakemessages.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionPresenter;
import unnamed.AdEventHandler;
import unnamed.AdStateHolder;
import unnamed.AdStateUpdater;
import unnamed.AdsFreeTimer;
import unnamed.BaseActivity;
import unnamed.CacheCallbackHandler;
import unnamed.DrawableProvider;
import unnamed.LazyViewModel;

/**
 * The screen where a rewarded video ad turns the ads off for a while. AdStateUpdater kind 0
 * renders the ad's load state into the views of the binding (button, progress bar, "not ready"
 * text, cooldown timer); kind 1 takes the reward outcome and clears waitingForReward.
 * DeferredActionInvoker action 1 shows the rewarded ad on this activity. On start a rewarded ad
 * loads (ActionPresenter; a failed load is retried after 1, 2, 4 and 8 s), unless an ads-free
 * grant runs; the button shows the loaded ad, or after the last failed retry loads again.
 */
public final class AdFreeActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int classFlags = 0;

    /** Holds a LazyViewModel with the ad views; set in onCreate. */
    public CacheCallbackHandler binding;

    /** True from showing the rewarded ad until its outcome arrives. */
    public boolean waitingForReward;

    /** The ad event dispatcher on this activity's lifecycle (DrawableProvider kind 0). */
    public final Lazy adEventHandler = LazyKt.lazy(new DrawableProvider(0, this));

    /** What the screen shows and its rewarded ad; set in onCreate. */
    public AdStateHolder adState;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_free);
        binding = new CacheCallbackHandler(new LazyViewModel(
                (Button) findViewById(R.id.btn_watch_ad),
                (ProgressBar) findViewById(R.id.progress_bar_ad),
                (TextView) findViewById(R.id.txt_ad_not_ready),
                (TextView) findViewById(R.id.txt_ads_cool_down_timer)));
        // Coroutines launched in the lifecycle scope are cancelled when the activity is destroyed,
        // which bounds the presenter's work to this screen.
        ActionPresenter presenter = new ActionPresenter(LifecycleOwnerKt.getLifecycleScope(this));
        // adState must be assigned before the collector below is launched, because that
        // collector's lambda reads the field.
        adState = new AdStateHolder(presenter, new AdsFreeTimer(this));
        AdStateUpdater render = new AdStateUpdater(this, 0);
        // Collection runs in the lifecycle scope until the activity is destroyed. Each emitted
        // state is passed straight to the kind 0 renderer.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> adState.loadState.collect((state, next) -> render.invoke(state), continuation));
        adState.start();
        // The button is enabled with an ad loaded ("watch") or after the last failed retry ("retry").
        findViewById(R.id.btn_watch_ad).setOnClickListener(view -> {
            // A false return from show leads to load(true). A new kind 1 updater is made on every
            // click, so each show gets its own receiver for the reward outcome.
            if (!presenter.show(this, (AdEventHandler) adEventHandler.getValue(), new AdStateUpdater(this, 1))) {
                presenter.load(true);
            }
        });
    }
}
