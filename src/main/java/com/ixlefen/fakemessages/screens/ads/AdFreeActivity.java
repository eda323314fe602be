package com.ixlefen.fakemessages.screens.ads;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseActivity;
import unnamed.CacheCallbackHandler;
import unnamed.DrawableProvider;
import unnamed.LazyViewModel;

/**
 * The screen where a rewarded video ad turns the ads off for a while. AdStateUpdater kind 0
 * renders the ad's load state into the views of the binding (button, progress bar, "not ready"
 * text, cooldown timer); kind 1 takes the reward outcome and clears waitingForReward.
 * DeferredActionInvoker action 1 shows the rewarded ad on this activity.
 */
public final class AdFreeActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int stableMarker = 0;
    public static final int classFlags = 0;

    /** Holds a LazyViewModel with the ad views; set in onCreate. */
    public CacheCallbackHandler binding;

    /** True from showing the rewarded ad until its outcome arrives. */
    public boolean waitingForReward;

    /** The ad event dispatcher on this activity's lifecycle (DrawableProvider kind 0). */
    public final Lazy adEventHandler = LazyKt.lazy(new DrawableProvider(0, this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_free);
        binding = new CacheCallbackHandler(new LazyViewModel(
                (Button) findViewById(R.id.btn_watch_ad),
                (ProgressBar) findViewById(R.id.progress_bar_ad),
                (TextView) findViewById(R.id.txt_ad_not_ready),
                (TextView) findViewById(R.id.txt_ads_cool_down_timer)));
    }
}
