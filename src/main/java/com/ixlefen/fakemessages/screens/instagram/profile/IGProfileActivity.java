/*
 * Shows and edits one Instagram profile given under USER_KEY. onCreate hands the user to the view
 * model and binds the header through ProfileBinding. It then observes two Room flows, on the
 * profile-media and highlight tables queried with the user's id, whose emissions ProfileMenuAction
 * kinds 3 and 4 push into the grid and the highlights row. Profile edits go through updateProfile,
 * which has the view model store the changed user and then rebinds the header through showProfile.
 * pickImage records a target in pickerType before launching the picker, and onImagePicked routes
 * the picked image by that target.
 */
package com.ixlefen.fakemessages.screens.instagram.profile;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.coroutines.FlowUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;

import java.util.function.Consumer;

import kotlin.Unit;

import unnamed.BottomSheetActivity;
import unnamed.CollectionUtils;
import unnamed.ChatStateHolder;
import unnamed.ComponentHolder;
import unnamed.FakeEntityQueryCallable;
import unnamed.GalleryOwner;
import unnamed.ProfileMediaLoader;
import unnamed.ProfileMenuAction;
import unnamed.StoryListAdapter2;
import unnamed.ConversationManager;
import unnamed.CoroutineBuilders;
import unnamed.EditorLauncher;
import unnamed.HighlightListener;
import unnamed.HighlightEditorFragment;
import unnamed.IGProfileContentBinding;
import unnamed.ImageEditTarget;
import unnamed.LocationInfoItem;
import unnamed.MenuItemClickHandler;
import unnamed.PermissionOwner;
import unnamed.ProfileBinding;
import unnamed.ProfileSheetCallback;
import unnamed.UiUtils;
import unnamed.TwitterUser;

/**
 * An Instagram profile (USER_KEY, a TwitterUser): header, highlights and media grid. The bottom
 * sheet (R.id.container) is for the highlight editor (a highlight's edit menu opens it); pictures
 * are picked through the EditorLauncher picker for the target chosen. The caller gets the result
 * code: RESULT_OK.
 */
public final class IGProfileActivity extends EditorLauncher implements BottomSheetActivity, HighlightListener, PermissionOwner {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int profileFlag = 0;

    /** The profile views; menus and adapters read them through this. */
    public ProfileBinding binding;

    /** The fragment shown in the bottom sheet, or null; ProfileSheetCallback clears it on collapse. */
    public Fragment sheetFragment;

    /**
     * Created in onCreate from R.id.container, so getBottomSheetBehavior returns null before then.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Created by getConversationManager on first use and cached afterwards.
     */
    private ConversationManager conversationManager;

    /** The screenshot being saved (the menu's save screenshot item) and its storage permission request. */
    private Bitmap thumbnail;
    private ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TwitterUser user = (TwitterUser) UiUtils.getParcelableExtraCompat(getIntent(), "USER_KEY", TwitterUser.class);
        // Without a profile there is nothing to show.
        if (user == null) {
            // 0 is RESULT_CANCELED. Returning here keeps the code below from touching views that
            // were never inflated.
            setResult(0);
            finish();
            return;
        }
        // The view model's loads and writes start from this user.
        getViewModel().setUser(user);
        setContentView(R.layout.activity_ig_profile);
        // The binding must exist before bindProfile and the list setup below, which read views
        // through it.
        binding = new ProfileBinding(this, IGProfileContentBinding.bind(findViewById(R.id.profile_layout)));
        binding.bindProfile(user, this);
        // The grid (its last cell adds an image) and the highlights row, kept to the user's stored
        // media and highlights (ProfileMenuAction kinds 3 and 4).
        RecyclerView grid = binding.getBinding().postsRecycler;
        // The media grid is three columns wide.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new GalleryOwner(this));
        RecyclerView highlights = binding.getBinding().storyList;
        highlights.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        highlights.setAdapter(new StoryListAdapter2(this));
        ComponentHolder media = getViewModel().getStore().getDao();
        // Room's createFlow re-runs the query whenever the named table changes, so the grid
        // follows inserts such as insertMedia below. false means the query runs outside a
        // transaction.
        FlowLiveDataConversions.asLiveData(FlowUtil.createFlow(media.repository, false, new String[]{"fake_entity_ig_profile_media"},
                new ProfileMediaLoader(user.id, media, 0))).observe(this, list -> new ProfileMenuAction(this, 3).invoke(list));
        ChatStateHolder stories = getViewModel().getRepository().getDao();
        // The highlight query also re-runs on every change to its table; the user's id and 3 are
        // passed as they stand.
        FlowLiveDataConversions.asLiveData(FlowUtil.createFlow(stories.database, false, new String[]{"fake_entity_ig_profile_highlight"},
                new FakeEntityQueryCallable(user.id, 3, stories))).observe(this, list -> new ProfileMenuAction(this, 4).invoke(list));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // The profile's menu: large image, location, link, followed by, a new highlight, screenshot.
        findViewById(R.id.more_button).setOnClickListener(v -> UiUtils.showPopupMenu(this, v, R.menu.ig_profile, 0,
                new ProfileMenuAction(this, 5), new MenuItemClickHandler(this, 4), null, 36));
        View sheet = findViewById(R.id.container);
        // from throws if the container has no bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(sheet);
        bottomSheetBehavior.addBottomSheetCallback(new ProfileSheetCallback(this));
        // -1 is RESULT_OK, set even if nothing is edited.
        setResult(-1);
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /** The profile's view model (the same ConversationManager); onCreate hands it the USER_KEY user. */
    public final ConversationManager getViewModel() {
        // Both getters return the same object.
        return getConversationManager();
    }

    /** The media and highlight lists shown on the profile. */
    public final ConversationManager getConversationManager() {
        if (conversationManager == null) {
            // ViewModelProvider keeps the instance in this activity's store, so it must be called
            // once the activity is attached, as onCreate does.
            conversationManager = new ViewModelProvider(this, ConversationManager.factory).get(ConversationManager.class);
        }
        return conversationManager;
    }

    /** Opens the image picker; the picked image goes to the given target. */
    public final void pickImage(ImageEditTarget target) {
        // The target must be set before launching, because onImagePicked reads it to decide where
        // the image goes.
        this.pickerType = target;
        launchImagePicker(null, null);
    }

    /**
     * A picked image for the grid's add slot (IMAGE) is stored as the user's next media, one for the
     * large image (LARGE_PICTURE) becomes it, and a highlight's cover (HIGHLIGHT) goes to the
     * highlight editor in the bottom sheet.
     */
    @Override
    public boolean onImagePicked(Uri uri) {
        // The base class sees the pick first, and if it returns true no target is applied.
        if (super.onImagePicked(uri)) {
            return true;
        }
        if (pickerType == ImageEditTarget.IMAGE) {
            ConversationManager viewModel = getViewModel();
            // The insert runs in the view model's scope, so it is not cancelled when the activity
            // is recreated. The media flow then redraws the grid.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    (scope, continuation) -> viewModel.insertMedia(uri.toString(), (kotlin.coroutines.Continuation) continuation), 3);
        } else if (pickerType == ImageEditTarget.LARGE_PICTURE) {
            // showProfile is passed as the callback, so the header is rebound from the view
            // model's profile.
            getViewModel().setLargeImage(this, uri, this::showProfile);
        } else if (pickerType == ImageEditTarget.HIGHLIGHT
                && getSupportFragmentManager().findFragmentByTag("IGProfileHighlightFragment") instanceof HighlightEditorFragment) {
            ((HighlightEditorFragment) getSupportFragmentManager().findFragmentByTag("IGProfileHighlightFragment")).nameData.setValue(uri.toString());
        }
        // Any other target, or a highlight cover while no HighlightEditorFragment is in the sheet,
        // changes nothing.
        return false;
    }

    /** Changes the profile's user (the menu's editors), stores it and shows it. */
    public final void updateProfile(Consumer<TwitterUser> change) {
        // The change is applied to the view model's user, and showProfile runs as the follow-up.
        getViewModel().updateUser(change, this::showProfile);
    }

    private void showProfile() {
        // The header is read from the view model rather than the intent, so stored edits show.
        binding.bindProfile(getViewModel().getProfile(), this);
    }

    /** The profile menu's location or link item: the row's text in a text dialog, stored with the user. */
    public final void showInfoEditor(Object item) {
        // Any item other than LocationInfoItem.INSTANCE is treated as the link row.
        boolean location = item == LocationInfoItem.INSTANCE;
        TwitterUser user = getViewModel().getProfile();
        String title = getString(location ? R.string.location : R.string.link);
        // The dialog opens with the current value. Whatever is entered, even empty text, is stored
        // as the new location or website.
        CollectionUtils.showEditTextDialog(this, location ? user.location : user.website, title, title, null, text -> {
            updateProfile(changed -> {
                if (location) {
                    changed.location = (String) text;
                } else {
                    changed.website = (String) text;
                }
            });
            return Unit.INSTANCE;
        }, null, null, 384);
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
        // Held until setLoading drops it.
        thumbnail = bitmap;
    }

    @Override
    public Bitmap getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setPermissionLauncher(ActivityResultLauncher<String> launcher) {
        permissionLauncher = launcher;
    }

    @Override
    public ActivityResultLauncher<String> getPermissionLauncher() {
        return permissionLauncher;
    }

    /** What a screenshot shows: the profile. */
    @Override
    public View getContentView() {
        return findViewById(R.id.profile_layout);
    }

    /** Ends a screenshot save: the captured bitmap is dropped. */
    @Override
    public void setLoading(boolean loading) {
        // The loading flag is not read: every call drops the bitmap, so a later save has to
        // capture again.
        thumbnail = null;
    }
}
