package com.ixlefen.fakemessages.screens.instagram;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseActivity;
import unnamed.BottomSheetActivity;
import unnamed.DrawableProvider;
import unnamed.FeedSheetCallback;
import unnamed.SliderHost;

/**
 * The Instagram feed of one post (KEY_FEED_ID), with a bottom sheet for comment editors. The caller
 * only learns that the screen closed. The post shows in the feed fragment SliderHost; the comment
 * editor of the bottom sheet waits in src/leftout (its class is not in the tree).
 */
public final class FeedActivity extends BaseActivity implements BottomSheetActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int stableMarker = 0;
    public static final int classFlags = 0;
    public static final int MODE = 0;

    /** The fragment shown in the bottom sheet, or null; FeedSheetCallback clears it on collapse. */
    public Fragment bottomSheetFragment;

    public BottomSheetBehavior bottomSheetBehavior;

    public final Lazy sheetCallback = LazyKt.lazy(new DrawableProvider(12, this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feed);
        View sheet = findViewById(R.id.container);
        bottomSheetBehavior = BottomSheetBehavior.from(sheet);
        bottomSheetBehavior.addBottomSheetCallback((FeedSheetCallback) sheetCallback.getValue());
        // After recreation the fragment manager restores the feed fragment itself.
        if (bundle == null) {
            SliderHost feedFragment = new SliderHost();
            feedFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feed_container, feedFragment, "FeedFragment")
                    .commit();
        }
        setResult(-1);
    }

    /** Reloads the feed fragment after a post or comment was saved. */
    public final void reloadFeed() {
        Fragment feedFragment = getSupportFragmentManager().findFragmentByTag("FeedFragment");
        if (feedFragment instanceof SliderHost) {
            ((SliderHost) feedFragment).refresh();
        }
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }
}
