/*
 * Hosts one story's message editor. onCreate inflates the layout, wires the back and style
 * buttons, collapses the form sheet and adds ChatFragment on first creation only. The view model
 * comes from ViewModelLazy with three suppliers in its usual order (store, factory from
 * DrawableProvider 27, creation extras), so ChatFragment and the forms reach one shared instance
 * through getViewModel or messagesViewModel. bottomSheetBehavior is set in onCreate, so
 * closeComposer and getBottomSheetBehavior need onCreate to have run. Images picked through
 * EditorLauncher go to the form fragment in the bottom sheet.
 */
package com.ixlefen.fakemessages.screens.messages_creator;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityViewModelSupplier;
import unnamed.ChatFragment;
import unnamed.DrawableProvider;
import unnamed.EditorLauncher;
import unnamed.MessageEditorViewModel;
import unnamed.MessageStyleInput;
import unnamed.MultiTypeResultContract;

/**
 * The messages of one story, written message by message in the editor (ChatFragment). Started from the stories list with the
 * story under STORY_KEY (a parcelable); returns nothing. The message forms (call, link, reply to
 * a story, ...) sit in a bottom sheet: they collapse it when they are done or cancelled and add
 * their message through the view model (MessageEditorViewModel, built by the factory that
 * DrawableProvider 27 supplies, from the creation extras). Image picks go through EditorLauncher.
 * The style button opens the chat's style screen (contract 16), whence its preview.
 */
public final class MessagesCreatorActivity extends EditorLauncher {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int classFlags = 0;

    /**
     * Nothing is built here; the first getValue asks the store supplier and, if the store holds no
     * instance yet, the factory. Later calls return the cached instance, and after recreation the
     * store hands back the same model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MessageEditorViewModel.class),
            new ActivityViewModelSupplier(this, 0),
            new DrawableProvider(27, this),
            new ActivityViewModelSupplier(this, 1));

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Registered as a field initialiser, so it runs before the activity is started, as
     * registerForActivityResult requires; the empty callback discards the answer.
     */
    private final ActivityResultLauncher<MessageStyleInput> styleLauncher =
            registerForActivityResult(new MultiTypeResultContract(16), result -> { });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_creator);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // A story without an app (one made by the chats tab) is a Messages chat, as ChatLoader reads it.
        findViewById(R.id.style_button).setOnClickListener(v -> styleLauncher.launch(new MessageStyleInput(getViewModel().getStory().id,
                getViewModel().getStory().app != null ? getViewModel().getStory().app : MessageApp.MESSAGES)));
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, so bottom_sheet must sit in a CoordinatorLayout with that
        // behaviour.
        View bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts collapsed, the same state that closeComposer returns it to.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // After recreation the fragment manager restores the editor itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ChatFragment())
                    .commit();
        }
    }

    public MessageEditorViewModel getViewModel() {
        // The cast is needed because the lazy is raw; each call returns the cached instance.
        return (MessageEditorViewModel) viewModelLazy.getValue();
    }

    /**
     * The same view model; the message senders reach it under this name.
     */
    public MessageEditorViewModel messagesViewModel() {
        return getViewModel();
    }

    /**
     * The behaviour of the sheet that holds the message forms.
     */
    public BottomSheetBehavior getBottomSheetBehavior() {
        // Null before onCreate assigns it.
        return bottomSheetBehavior;
    }

    /**
     * Puts the message form away: the sheet collapses.
     */
    public void closeComposer() {
        // Collapsed rather than hidden, so the sheet's peek height stays on screen.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * A picked image goes to the message form in the sheet (its deliverAvatarResult serves the
     * profile dialog first); without a form, EditorLauncher's own handling runs.
     */
    @Override
    public boolean onImagePicked(android.net.Uri uri) {
        // The form is looked up by the sheet's view id, so only a fragment added into
        // R.id.bottom_sheet counts.
        androidx.fragment.app.Fragment form = getSupportFragmentManager().findFragmentById(R.id.bottom_sheet);
        // Any BaseFragment subclass in the sheet takes the URI; with an empty sheet or another
        // fragment type, EditorLauncher's handling decides the return value.
        return form instanceof unnamed.BaseFragment ? ((unnamed.BaseFragment) form).deliverAvatarResult(uri) : super.onImagePicked(uri);
    }
}
