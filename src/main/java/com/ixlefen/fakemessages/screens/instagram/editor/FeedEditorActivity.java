package com.ixlefen.fakemessages.screens.instagram.editor;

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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.BaseActivity;
import unnamed.ControllerHolder;
import unnamed.FakeFeedEntity;
import unnamed.FeedEditorSaveCoroutine;
import unnamed.FeedViewModel;
import unnamed.LoadErrorPolicyProvider;
import unnamed.MessageItemBinding5;
import unnamed.MultiTypeResultContract;
import unnamed.UiUtils;
import unnamed.IntHasher;
import unnamed.FeedEditorCallback;

/**
 * Editor of one Instagram feed post (FEED_KEY). Saving stores the post through the view model;
 * the save's follow-up (ProfileCollector, variant 3) hands it back under FEED_KEY.
 */
public final class FeedEditorActivity extends BaseActivity implements View.OnClickListener {

    /** Its delegate is the MessageItemBinding5 of R.layout.activity_feed_editor (13-view form). */
    public ControllerHolder binding;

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
            setResult(0);
            finish();
            return;
        }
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
        binding = new ControllerHolder(views);
        ((ImageView) views.context).setOnClickListener(this);
        ((ImageButton) views.defaults).setOnClickListener(this);
        ((Button) views.otherInvokable).setOnClickListener(this);
        ((MaterialCardView) views.matchType).setOnClickListener(this);
        ((EmojiEditText) views.contact).setText(feed.location);
        ((EmojiEditText) views.settings).setText(feed.likes);
        ((EmojiEditText) views.valueMap).setText(feed.content);
        getViewModel().loadAuthor(new FeedEditorCallback(this, 0));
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
        MessageItemBinding5 views = (MessageItemBinding5) binding.delegate;
        if (view == views.context) {
            finish();
        } else if (view == views.defaults) {
            prepareEditor();
            String location = String.valueOf(((EmojiEditText) views.contact).getText());
            String likes = String.valueOf(((EmojiEditText) views.settings).getText());
            String content = String.valueOf(((EmojiEditText) views.valueMap).getText());
            // The save runs on IO; its follow-up on Main hands the post back and closes the editor.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FeedEditorSaveCoroutine(this, location, likes, content, 1).run(continuation));
        } else if (view == views.otherInvokable || view == views.matchType) {
            prepareEditor();
            userPickerLauncher.launch(new UserPickerInputData(UserPickerType.FEED, null, Collections.emptyList(), 1));
        }
    }
}
