/*
 * Shows one status in the fragment that matches its app, chosen once from the status passed in the
 * intent. onCreate first creates the StoryViewModel through the ViewModelLazy, so the fragments
 * find it already built in the activity's store. Then, on a fresh start only, it resolves the app
 * name and replaces the content view with the chosen fragment. getPickerState and sendAvatarResult
 * route the media picker's request and result to whichever BaseFragment currently fills the
 * content view.
 */
package com.ixlefen.fakemessages.screens.status;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.PickVisualMediaRequest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.ixlefen.fakemessages.models.MessageApp;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseFragment;
import unnamed.EditorLauncher;
import unnamed.FacebookStoryFragment;
import unnamed.Message3;
import unnamed.StoreOrExtrasSupplier;
import unnamed.StoryFragment;
import unnamed.StoryViewModel;
import unnamed.UiUtils;
import unnamed.ViewModelInitializer;
import unnamed.WhatsAppStatusFragment;

/**
 * One status (fake_entity_status) shown as its app shows it: an Instagram story (StoryFragment,
 * tag "InstagramStoryFragment"), a Facebook story (FacebookStoryFragment, tag "FBStoryFragment")
 * or a WhatsApp status (WhatsAppStatusFragment). Started from the status list with the status
 * under STATUS_ID_KEY (a parcelable); returns nothing. The fragments share this activity's
 * StoryViewModel: BaseBindingFragment takes it from the activity's store with the activity's
 * default factory, so the activity builds it first with its own factory (ViewModelInitializer 20).
 * The fragments' menus pick the story's pictures and video through this activity (EditorLauncher).
 */
public final class StatusActivity extends EditorLauncher {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int stableFlags = 0;

    /**
     * Following ViewModelLazy's argument order, StoreOrExtrasSupplier mode 0 gives the activity's
     * ViewModelStore, mode 1 its creation extras, and ViewModelInitializer(20) the factory.
     * Nothing is created until getValue is called.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StoryViewModel.class),
            new StoreOrExtrasSupplier(this, 0),
            new ViewModelInitializer(20),
            new StoreOrExtrasSupplier(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces creation now, before any fragment asks for the same view model with the default
        // factory.
        viewModel.getValue();
        // After recreation the fragment manager restores the fragment it already holds; adding
        // another would put a second one in the content view.
        if (savedInstanceState != null) {
            return;
        }
        Message3 status = (Message3) UiUtils.getParcelableExtraCompat(getIntent(), "STATUS_ID_KEY", Message3.class);
        // The status keeps its app by name (app_name); an unknown or missing one shows the
        // WhatsApp status.
        MessageApp app = null;
        if (status != null) {
            for (MessageApp candidate : MessageApp.values()) {
                // Matching is by exact enum constant name, so an app_name of "instagram" would not
                // match INSTAGRAM and would fall through to WhatsAppStatusFragment.
                if (candidate.name().equals(status.appName)) {
                    app = candidate;
                    break;
                }
            }
        }
        Fragment fragment;
        String tag;
        if (app == MessageApp.INSTAGRAM) {
            fragment = new StoryFragment();
            tag = "InstagramStoryFragment";
        } else if (app == MessageApp.FACEBOOK) {
            fragment = new FacebookStoryFragment();
            tag = "FBStoryFragment";
        } else {
            fragment = new WhatsAppStatusFragment();
            tag = "WhatsAppStatusFragment";
        }
        // The fragment receives all the intent extras, so it can read the status under
        // STATUS_ID_KEY itself.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .commit();
    }

    /** The picker asks for what the story fragment wants: a video for a video background, else a picture. */
    @Override
    public PickVisualMediaRequest getPickerState() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Falls back to the base launcher's request when the content view holds no BaseFragment,
        // for example before the commit from onCreate has executed.
        return fragment instanceof BaseFragment ? ((BaseFragment) fragment).getDefaultDispatcher() : super.getPickerState();
    }

    /**
     * A picked picture or video goes to the story fragment, after the profile dialog's check (the
     * picker hands videos here directly, pictures through onImagePicked).
     */
    @Override
    public boolean sendAvatarResult(Uri uri) {
        // The base class gets the first chance. Only a URI it does not consume is forwarded, and
        // false is returned when no BaseFragment is there to take it.
        if (super.sendAvatarResult(uri)) {
            return true;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment instanceof BaseFragment && ((BaseFragment) fragment).deliverAvatarResult(uri);
    }
}
