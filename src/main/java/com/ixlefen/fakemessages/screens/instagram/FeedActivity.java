/*
 * Hosts the feed fragment of one post (SliderHost, tag "FeedFragment") and a bottom sheet for the
 * comment editor. Comment actions arrive in onCommentAction. Those that change the post go through
 * changePost, which finds the feed fragment by tag and has its view model load, change and store
 * the post, with FeedActionConsumer kind 0 as the follow-up. editComment swaps a ChatViewHolder
 * into the sheet and expands it, and reloadFeed refreshes the fragment after a save. The result is
 * set to RESULT_OK during creation, so every close reports OK.
 */
package com.ixlefen.fakemessages.screens.instagram;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;

import java.util.Collections;
import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import unnamed.BaseActivity;
import unnamed.BottomSheetActivity;
import unnamed.ChatViewHolder;
import unnamed.CollectionUtils;
import unnamed.CommentAction;
import unnamed.CommentActionListener;
import unnamed.CommentEntity;
import unnamed.DrawableProvider;
import unnamed.FakeFeedEntity;
import unnamed.FeedActionConsumer;
import unnamed.FeedSheetCallback;
import unnamed.MultiTypeResultContract;
import unnamed.SliderHost;

/**
 * The Instagram feed of one post (KEY_FEED_ID), with a bottom sheet for the comment editor
 * (ChatViewHolder). The caller only learns that the screen closed. The post shows in the feed
 * fragment SliderHost; its comment-action sheet (CommentActionListDialog) hands its rows here.
 */
public final class FeedActivity extends BaseActivity implements BottomSheetActivity, CommentActionListener {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int stableMarker = 0;
    public static final int classFlags = 0;
    public static final int MODE = 0;

    /** The fragment shown in the bottom sheet, or null; FeedSheetCallback clears it on collapse. */
    public Fragment bottomSheetFragment;

    /**
     * Created in onCreate from the sheet view and handed out through getBottomSheetBehavior, so it
     * is null before onCreate.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * DrawableProvider kind 12 builds the callback on first getValue, and the same instance is
     * returned afterwards.
     */
    public final Lazy sheetCallback = LazyKt.lazy(new DrawableProvider(12, this));

    /** Picks the user whose comments alone the post shows (the comment-action sheet's "set visible user"). */
    public final ActivityResultLauncher<Object> visibleUserPicker = registerForActivityResult(new MultiTypeResultContract(26), result -> {
        UserPickerOutputData data = (UserPickerOutputData) result;
        // Only a non-empty id list counts; a null answer or an empty list leaves the post
        // unchanged.
        if (data != null && data.getIntArray() != null && !data.getIntArray().isEmpty()) {
            // Only the first picked id is used, even if the answer holds more.
            Integer userId = data.getIntArray().get(0);
            changePost(feed -> feed.displayUserComments = userId);
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feed);
        // BottomSheetBehavior.from throws if this view has no bottom sheet behavior in its layout
        // params.
        View sheet = findViewById(R.id.container);
        bottomSheetBehavior = BottomSheetBehavior.from(sheet);
        bottomSheetBehavior.addBottomSheetCallback((FeedSheetCallback) sheetCallback.getValue());
        // After recreation the fragment manager restores the feed fragment itself.
        if (bundle == null) {
            SliderHost feedFragment = new SliderHost();
            // The intent's extras, including KEY_FEED_ID, become the fragment's arguments
            // unchanged.
            feedFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feed_container, feedFragment, "FeedFragment")
                    .commit();
        }
        // -1 is RESULT_OK.
        setResult(-1);
    }

    /** Reloads the feed fragment after a post or comment was saved. */
    public final void reloadFeed() {
        Fragment feedFragment = getSupportFragmentManager().findFragmentByTag("FeedFragment");
        // The instanceof check also covers a null result, when no fragment carries the tag.
        if (feedFragment instanceof SliderHost) {
            ((SliderHost) feedFragment).refresh();
        }
    }

    /** Opens the comment editor for the comment (null: a new one) in the bottom sheet and expands it. */
    public final void editComment(CommentEntity comment) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("COMMENT_KEY", comment);
        // The editor gets the feed id from this activity's intent, which is 0 when the extra is
        // absent.
        arguments.putInt("KEY_FEED_ID", getIntent().getIntExtra("KEY_FEED_ID", 0));
        ChatViewHolder editor = new ChatViewHolder();
        editor.setArguments(arguments);
        // replace removes whatever fragment the sheet held, so the sheet shows one editor at a
        // time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, editor, "CommentEditorFragment")
                .commit();
        bottomSheetFragment = editor;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The comment-action sheet's rows: a new comment, the one user whose comments show, every
     * user's again, and how many show at most (0: all).
     */
    @Override
    public void onCommentAction(CommentAction action) {
        if (action == CommentAction.ADD) {
            editComment(null);
        } else if (action == CommentAction.SET_VISIBLE_USER) {
            // The picker's answer arrives in the visibleUserPicker callback above.
            visibleUserPicker.launch(new UserPickerInputData(UserPickerType.COMMENT, null, Collections.emptyList(), 1));
        } else if (action == CommentAction.RESET_VISIBLE_USER) {
            changePost(feed -> feed.displayUserComments = null);
        } else {
            SliderHost feed = (SliderHost) getSupportFragmentManager().findFragmentByTag("FeedFragment");
            String title = getString(R.string.max_display_comments);
            // The dialog opens with the post's current maximum as its text.
            CollectionUtils.showEditTextDialog(this, String.valueOf(feed.getViewModel().getFeedContent().maxDisplayComments), title, title, null, text -> {
                // The answer is trimmed and parsed as an int. For example, " 5 " becomes 5 and is
                // stored, while "abc" or an empty answer gives null and the post stays unchanged.
                Integer max = StringsKt.toIntOrNull(((String) text).trim());
                if (max != null) {
                    changePost(post -> post.maxDisplayComments = max);
                }
                return Unit.INSTANCE;
            }, null, null, 384);
        }
    }

    /** Changes the post shown, stores it and shows it again (FeedActionConsumer). */
    private void changePost(Consumer<FakeFeedEntity> change) {
        SliderHost feed = (SliderHost) getSupportFragmentManager().findFragmentByTag("FeedFragment");
        // The view model receives both the change to apply and FeedActionConsumer kind 0 to run
        // afterwards.
        feed.getViewModel().loadFeed(change, new FeedActionConsumer(this, 0));
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }
}
