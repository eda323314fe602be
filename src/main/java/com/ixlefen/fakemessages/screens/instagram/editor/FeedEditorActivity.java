/*
 * Edits one feed post. onCreate copies the post's fields into the form and loads its author
 * through the view model (FeedEditorCallback kind 0). It also mirrors the view model's photo list
 * (getPrimaryFlow) into a horizontal row through kind 1. Every photo edit replaces that LiveData's
 * list with a new copy: onImagePicked appends, onFirstValue moves and onSecondValue removes. Save
 * reads the form, then runs FeedEditorSaveCoroutine in the lifecycle scope. The author buttons
 * open the user picker, whose answer goes to LoadErrorPolicyProvider kind 2, and prepareEditor
 * runs before both.
 */
package com.ixlefen.fakemessages.screens.instagram.editor;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ControllerHolder;
import unnamed.EditorLauncher;
import unnamed.FakeFeedEntity;
import unnamed.FeedEditorSaveCoroutine;
import unnamed.FeedViewModel;
import unnamed.LoadErrorPolicyProvider;
import unnamed.MessageItemBinding5;
import unnamed.MultiTypeResultContract;
import unnamed.UiUtils;
import unnamed.IntHasher;
import unnamed.IntValueCallback;
import unnamed.FeedEditorCallback;
import unnamed.MediaPreviewAdapter;
import unnamed.PickedPhoto;

/**
 * Editor of one Instagram feed post (FEED_KEY). Saving stores the post through the view model;
 * the save's follow-up (ProfileCollector, variant 3) hands it back under FEED_KEY. Its photos are
 * picked with the image picker into the photo list (MediaPreviewAdapter, whose rows move or drop a
 * photo), as the X post editor adds them, and are stored with the post.
 */
public final class FeedEditorActivity extends EditorLauncher implements View.OnClickListener, IntValueCallback {

    /** Its delegate is the MessageItemBinding5 of R.layout.activity_feed_editor (13-view form). */
    public ControllerHolder binding;

    /** The comments count typed in the form, read at save for FeedSaveRequest. */
    public String comments;

    /**
     * The view model is built from FeedViewModel.factory on the first getViewModel call, which
     * onCreate makes before the layout is set.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedViewModel.class),
            () -> getViewModelStore(), () -> FeedViewModel.factory, () -> getDefaultViewModelCreationExtras());

    /** The user picker; LoadErrorPolicyProvider kind 2 takes its answer for this editor. */
    public final ActivityResultLauncher<Object> userPickerLauncher = registerForActivityResult(new MultiTypeResultContract(26),
            result -> new LoadErrorPolicyProvider(2, this).onActivityResult(result));

    public final FeedViewModel getViewModel() {
        return (FeedViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FakeFeedEntity feed = (FakeFeedEntity) UiUtils.getParcelableExtraCompat(getIntent(), "FEED_KEY", FakeFeedEntity.class);
        // Without a post there is nothing to edit.
        if (feed == null) {
            // 0 is RESULT_CANCELED. Returning here keeps the rest of onCreate from touching views
            // that were never inflated.
            setResult(0);
            finish();
            return;
        }
        // The post is handed to the view model before anything reads it, so the author load, the
        // photo list and the save all work on this post.
        getViewModel().feed = feed;
        setContentView(R.layout.activity_feed_editor);
        MessageItemBinding5 views = new MessageItemBinding5(
                (LinearLayout) findViewById(R.id.root_layout),
                (ImageView) findViewById(R.id.back_button),
                (ImageButton) findViewById(R.id.save_button),
                (ShapeableImageView) findViewById(R.id.avatar_image_view),
                (EmojiEditText) findViewById(R.id.location_edit_text),
                (EmojiEditText) findViewById(R.id.likes_edit_text),
                (EmojiTextView) findViewById(R.id.date_text_view),
                (Button) findViewById(R.id.choose_user_button),
                (EmojiEditText) findViewById(R.id.content_edit_text),
                (RecyclerView) findViewById(R.id.recycler_view),
                (TextView) findViewById(R.id.username_text_view),
                (MaterialCardView) findViewById(R.id.avatar_card_view),
                (CheckBox) findViewById(R.id.stories_check_box));
        // onClick reads the form back through this holder's delegate, so it must be set before any
        // click.
        binding = new ControllerHolder(views);
        ((ImageView) views.context).setOnClickListener(this);
        ((ImageButton) views.defaults).setOnClickListener(this);
        ((Button) views.otherInvokable).setOnClickListener(this);
        ((MaterialCardView) views.matchType).setOnClickListener(this);
        ((EmojiEditText) views.contact).setText(feed.location);
        ((EmojiEditText) views.settings).setText(feed.likes);
        ((EmojiEditText) findViewById(R.id.comments_edit_text)).setText(feed.comments);
        ((EmojiEditText) views.valueMap).setText(feed.content);
        // Kind 2 (the callback's date branch) shows the post's date.
        new FeedEditorCallback(this, 2).invoke(feed.date);
        // The author is loaded by the view model, and its answer comes back to FeedEditorCallback
        // kind 0.
        getViewModel().loadAuthor(new FeedEditorCallback(this, 0));
        // views.animation is the form's RecyclerView, laid out as a single horizontal row of
        // photos.
        RecyclerView photos = (RecyclerView) views.animation;
        photos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        photos.setAdapter(new MediaPreviewAdapter(this));
        // Every change to the photo list, including the copies set below, redraws the row through
        // kind 1.
        getViewModel().getPrimaryFlow().observe(this, list -> new FeedEditorCallback(this, 1).invoke(list));
        // The picked image comes back through onImagePicked.
        findViewById(R.id.add_photo_button).setOnClickListener(v -> launchImagePicker(null, null));
    }

    /** A picked image is added after the post's photos. */
    @Override
    public boolean onImagePicked(Uri uri) {
        // The base class sees the pick first. If it returns true, the photo list is left alone.
        if (super.onImagePicked(uri)) {
            return true;
        }
        List<PickedPhoto> current = getViewModel().getPrimaryFlow().getValue();
        // A new list is built rather than the current one changed, so setValue hands observers a
        // fresh list. A null current list starts as empty.
        ArrayList<PickedPhoto> photos = new ArrayList<>(current != null ? current : Collections.emptyList());
        // The uri is kept as its string form.
        photos.add(new PickedPhoto(uri.toString(), true));
        getViewModel().getPrimaryFlow().setValue(photos);
        return false;
    }

    /** A photo's menu: move (the last photo to the front, any other to the end). */
    @Override
    public void onFirstValue(int position) {
        editPhotos(position, true);
    }

    /** A photo's menu: delete (the photo leaves the post). */
    @Override
    public void onSecondValue(int position) {
        editPhotos(position, false);
    }

    private void editPhotos(int position, boolean move) {
        MutableLiveData<List<PickedPhoto>> flow = getViewModel().getPrimaryFlow();
        List<PickedPhoto> current = flow.getValue();
        // A stale position (the row is no longer bound) changes nothing.
        if (current == null || position < 0 || position >= current.size()) {
            return;
        }
        // The copy is edited and the original is left alone, for the same reason as in
        // onImagePicked.
        ArrayList<PickedPhoto> photos = new ArrayList<>(current);
        PickedPhoto photo = photos.remove(position);
        if (move) {
            // The "last" test uses the size before the removal. With [A, B, C], moving position 2
            // removes C and inserts it at 0, giving [C, A, B]; moving position 0 removes A and
            // adds it at size 2, giving [B, C, A]; deleting position 1 gives [A, C].
            photos.add(position == current.size() - 1 ? 0 : photos.size(), photo);
        }
        // setValue must be called on the main thread; the menu callbacks that reach here are UI
        // events.
        flow.setValue(photos);
    }

    /** Drops the focus and keyboard before another screen or job changes the post. */
    public final void prepareEditor() {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        IntHasher.hideKeyboard(this);
    }

    @Override
    public void onClick(View view) {
        // The delegate is the MessageItemBinding5 built in onCreate, and comparing by identity
        // tells which of the form's views was clicked.
        MessageItemBinding5 views = (MessageItemBinding5) binding.delegate;
        if (view == views.context) {
            // Back closes without saving.
            finish();
        } else if (view == views.defaults) {
            prepareEditor();
            // The form is read on the main thread before the coroutine starts, so the save uses
            // the text as it stood when save was pressed.
            String location = String.valueOf(((EmojiEditText) views.contact).getText());
            String likes = String.valueOf(((EmojiEditText) views.settings).getText());
            // comments goes into a field instead of an argument, so it has to be assigned before
            // the save coroutine is launched.
            comments = String.valueOf(((EmojiEditText) findViewById(R.id.comments_edit_text)).getText());
            String content = String.valueOf(((EmojiEditText) views.valueMap).getText());
            // The save runs on IO; its follow-up on Main hands the post back and closes the editor.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FeedEditorSaveCoroutine(this, location, likes, content, 1).run(continuation));
        } else if (view == views.otherInvokable || view == views.matchType) {
            // The username button and the avatar card both open the same picker.
            prepareEditor();
            userPickerLauncher.launch(new UserPickerInputData(UserPickerType.FEED, null, Collections.emptyList(), 1));
        }
    }
}
