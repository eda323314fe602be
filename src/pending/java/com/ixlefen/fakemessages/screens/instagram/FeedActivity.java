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
import unnamed.ChatViewHolder;
import unnamed.CommentEntity;
import unnamed.DrawableProvider;
import unnamed.FeedSheetCallback;
import unnamed.SliderHost;

/**
 * The Instagram feed of one post (KEY_FEED_ID). The feed fragment (its arguments are the extras)
 * fills the screen; comment editors open in the bottom sheet below it. The caller only learns
 * that the screen closed.
 */
public final class FeedActivity extends BaseActivity implements BottomSheetActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int MODE = 0;
    public static final int initMarker = 0;
    public static final int stableMarker = 0;
    public static final int classFlags = 0;
    public static final int v = 0;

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

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /** Reloads the feed fragment after a post or comment was saved. */
    public final void reloadFeed() {
        Fragment feedFragment = getSupportFragmentManager().findFragmentByTag("FeedFragment");
        if (feedFragment instanceof SliderHost) {
            ((SliderHost) feedFragment).refresh();
        }
    }

    /** Opens the comment editor for the comment in the bottom sheet and expands it. */
    public final void editComment(CommentEntity comment) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("COMMENT_KEY", comment);
        arguments.putInt("KEY_FEED_ID", getIntent().getIntExtra("KEY_FEED_ID", 0));
        ChatViewHolder editor = new ChatViewHolder();
        editor.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, editor, "CommentEditorFragment")
                .commit();
        bottomSheetFragment = editor;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
