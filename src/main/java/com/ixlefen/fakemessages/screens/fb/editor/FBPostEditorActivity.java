/*
 * Edits a post in place. onCreate stores the post extra in the view model, binds the views and
 * puts the post's text in the editor. It observes the view model's details, which
 * FbPostEditorBinder draws as the author. A pick from the author picker goes to selectUser and
 * comes back through the same observed details. Saving copies the text into the view model's post
 * object and returns that object.
 */
package com.ixlefen.fakemessages.screens.fb.editor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.vanniktech.emoji.EmojiEditText;

import unnamed.BaseActivity;
import unnamed.DialogClickListener3;
import unnamed.FacebookPostViewModel;
import unnamed.FakeFeedEntity;
import unnamed.FbPostEditorBinder;
import unnamed.MultiTypeResultContract;
import unnamed.UiUtils;

/**
 * Editor of one Facebook post (FB_POST_KEY, a FakeFeedEntity): its author, text and photos. Saving
 * gives the caller RESULT_OK with the post under FB_POST_KEY.
 */
public final class FBPostEditorActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int q = 0;
    public static final int stableMarker = 0;

    /**
     * The views of R.layout.activity_fb_post_editor that FbPostEditorBinder fills.
     */
    public static final class Binding {
        public final ShapeableImageView avatar;
        public final TextView titleTextView;
        public final RecyclerView photoList;
        public final EmojiEditText contentEditText;

        public Binding(ShapeableImageView avatar, TextView titleTextView, RecyclerView photoList, EmojiEditText contentEditText) {
            this.avatar = avatar;
            this.titleTextView = titleTextView;
            this.photoList = photoList;
            this.contentEditText = contentEditText;
        }
    }

    public Binding binding;

    /**
     * Cached by getViewModel; it is null until that getter's first call.
     */
    private FacebookPostViewModel viewModel;

    /** Picks the post's author (UserPickerType.FEED, with the current one preselected). */
    public final ActivityResultLauncher<Object> userPicker = registerForActivityResult(new MultiTypeResultContract(26), result -> {
        UserPickerOutputData data = (UserPickerOutputData) result;
        // A null result or an empty selection changes nothing; only the first id is used.
        if (data != null && data.getIntArray() != null && !data.getIntArray().isEmpty()) {
            getViewModel().selectUser(data.getIntArray().get(0));
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FakeFeedEntity post = (FakeFeedEntity) UiUtils.getParcelableExtraCompat(getIntent(), "FB_POST_KEY", FakeFeedEntity.class);
        if (post == null) {
            // RESULT_CANCELED: the caller gets no post back.
            setResult(0);
            finish();
            return;
        }
        // The post must be set before any save, because save reads it back from the view model.
        getViewModel().fbPost = post;
        setContentView(R.layout.activity_fb_post_editor);
        binding = new Binding(findViewById(R.id.avatar_image_view), findViewById(R.id.name_text_view),
                findViewById(R.id.recycler_view), findViewById(R.id.content_edit_text));
        // Photos scroll sideways in forward order.
        binding.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Shows the post's current text; this field is the only one save reads back.
        binding.contentEditText.setText(post.content);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // The listener is called directly as a plain click handler, with a null dialog and
        // position 0.
        findViewById(R.id.user_layout).setOnClickListener(v -> new DialogClickListener3(6, this).onClick(null, 0));
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        // A new kind 0 binder draws every details change, including a newly selected user.
        getViewModel().getDetails().observe(this, user -> new FbPostEditorBinder(this, 0).invoke(user));
    }

    public final FacebookPostViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, FacebookPostViewModel.factory).get(FacebookPostViewModel.class);
        }
        return viewModel;
    }

    /** Takes the text into the post and hands it back. */
    private void save() {
        FakeFeedEntity post = getViewModel().getFbPost();
        // Only the content field is written here; the other fields keep what the view model's post
        // already holds.
        post.content = String.valueOf(binding.contentEditText.getText());
        Intent data = new Intent();
        data.putExtra("FB_POST_KEY", post);
        // -1 is RESULT_OK; finish then returns control to the caller with the post.
        setResult(-1, data);
        finish();
    }
}
