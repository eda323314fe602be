/*
 * Runs the comment editor. onCreate requires the post extra, loads the post and the optional
 * comment into the view model, binds the input views, fills them from an existing comment and
 * loads the author. CommentEditorCallback serves two roles: kind 1 shows a loaded or picked user,
 * and kind 0 prepares a popup's menu. CommentMenuListener's kind tells the author menu (1) from
 * the avatar menu (0). The view model is created once and cached, so every path shares one
 * instance.
 */
package com.ixlefen.fakemessages.screens.fb.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerOutputData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AvatarImageBinder;
import unnamed.CommentEditorCallback;
import unnamed.CommentEntity;
import unnamed.CommentMenuListener;
import unnamed.EditorLauncher;
import unnamed.FBCommentEditorCoroutine;
import unnamed.FakeFeedEntity;
import unnamed.FbPostViewModel;
import unnamed.MultiTypeResultContract;
import unnamed.UiUtils;
import unnamed.CommentEditorBinding;

/**
 * Editor of one Facebook comment: COMMENT_KEY (the comment, absent for a new one) and FEED_KEY
 * (its post). Saving builds the comment from the fields (ConsumerDispatcher kind 1); the caller
 * gets RESULT_OK with it under COMMENT_KEY.
 */
public final class FBCommentEditorActivity extends EditorLauncher {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int p = 0;
    public static final int screenCode = 0;

    /** The comment's fields and its image; ConsumerDispatcher (kind 1) reads the comment from it. */
    public AvatarImageBinder binding;

    /**
     * Cached by getViewModel. It is null until that getter's first call, so read it only through
     * the getter.
     */
    private FbPostViewModel viewModel;

    /** Picks the comment's author (UserPickerType.COMMENT). */
    public final ActivityResultLauncher<Object> userPickerLauncher = registerForActivityResult(new MultiTypeResultContract(26), result -> {
        UserPickerOutputData data = (UserPickerOutputData) result;
        // A null result or an empty selection changes nothing; if several ids come back, only the
        // first is used.
        if (data != null && data.getIntArray() != null && !data.getIntArray().isEmpty()) {
            // The picked profile goes through the same kind 1 callback as in onCreate, replacing
            // the author shown.
            getViewModel().loadProfile(data.getIntArray().get(0), user -> new CommentEditorCallback(this, 1).invoke(user));
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        FakeFeedEntity feed = (FakeFeedEntity) UiUtils.getParcelableExtraCompat(intent, "FEED_KEY", FakeFeedEntity.class);
        // A comment belongs to a post; without one there is nothing to edit.
        if (feed == null) {
            // 0 is RESULT_CANCELED, so the caller receives no comment.
            setResult(0);
            finish();
            return;
        }
        FbPostViewModel viewModel = getViewModel();
        viewModel.fbPost = feed;
        // A missing COMMENT_KEY passes null here; the fields below are filled only when getPost
        // returns a comment.
        viewModel.setPost((CommentEntity) UiUtils.getParcelableExtraCompat(intent, "COMMENT_KEY", CommentEntity.class));
        setContentView(R.layout.activity_fb_comment_editor);
        // This must come after setContentView, since findViewById returns null before the layout
        // exists.
        binding = new AvatarImageBinder(new CommentEditorBinding(findViewById(android.R.id.content),
                findViewById(R.id.avatar_view), findViewById(R.id.text_input), findViewById(R.id.subtitle_input),
                findViewById(R.id.note_input)));
        CommentEntity comment = viewModel.getPost();
        // An edited comment's fields show what it holds; saving reads them back (ConsumerDispatcher kind 1).
        if (comment != null) {
            ((TextView) findViewById(R.id.text_input)).setText(comment.content);
            ((TextView) findViewById(R.id.subtitle_input)).setText(comment.time);
            ((TextView) findViewById(R.id.note_input)).setText(comment.reactionsText);
        }
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        // Both popups share showPopup. The last argument is the CommentMenuListener kind: 1 for
        // the author menu and 0 for the avatar's edit/delete menu.
        findViewById(R.id.user_layout).setOnClickListener(v -> showPopup(v, R.menu.fb_comment_user, 1));
        findViewById(R.id.avatar_view).setOnClickListener(v -> showPopup(v, R.menu.edit_delete, 0));
        // The author shown is the edited comment's author, or the loaded profile, if any.
        viewModel.loadProfile(comment != null ? Integer.valueOf(comment.userId) : null, user -> new CommentEditorCallback(this, 1).invoke(user));
    }

    public final FbPostViewModel getViewModel() {
        // The provider keeps one instance per activity across configuration changes, and the
        // shared factory creates it.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, FbPostViewModel.factory).get(FbPostViewModel.class);
        }
        return viewModel;
    }

    private void showPopup(View anchor, int menuRes, int kind) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.inflate(menuRes);
        // The kind 0 callback receives the inflated menu before the popup is shown.
        new CommentEditorCallback(this, 0).invoke(popup.getMenu());
        popup.setOnMenuItemClickListener(new CommentMenuListener(this, kind)::onMenuItemClick);
        popup.show();
    }

    /**
     * Builds the comment off the main thread (FBCommentEditorCoroutine); its Main follow-up,
     * BindingUpdateTask kind 2, hands it back under COMMENT_KEY.
     */
    private void save() {
        // The coroutine is launched in the lifecycle scope, so a save still running when the
        // activity is destroyed is cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new FBCommentEditorCoroutine(this, 1).invoke(continuation));
    }
}
