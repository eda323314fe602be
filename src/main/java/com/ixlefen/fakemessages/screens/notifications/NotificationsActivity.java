/*
 * Hosts ConversationFragment for one lock screen and stores a wallpaper that the user picks.
 * onCreate adds the fragment on first creation only, with the intent extras as its arguments.
 * getViewModel creates LockScreenViewModel through its shared factory on the first call and caches
 * it. onImagePicked first offers the URI to EditorLauncher; otherwise it starts a coroutine on the
 * lifecycle scope that passes the URI to NotificationsUriLoader.
 */
package com.ixlefen.fakemessages.screens.notifications;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixlefen.fakemessages.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ConversationFragment;
import unnamed.EditorLauncher;
import unnamed.LockScreenViewModel;
import unnamed.NotificationsUriLoader;

/**
 * The notifications of one lock screen (KEY_LOCK_SCREEN_ID). ConversationFragment shows and
 * edits them; a wallpaper picked through the EditorLauncher picker is stored as the lock screen's
 * wallpaper. The caller is only told that the screen closed.
 */
public final class NotificationsActivity extends EditorLauncher {

    /**
     * Cache of the store's instance; null until the first getViewModel call.
     */
    private LockScreenViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notifications);
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null) {
            ConversationFragment fragment = new ConversationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "ConversationFragment")
                    .commit();
        }
    }

    /** The lock screen's view model; it reads KEY_LOCK_SCREEN_ID from the intent extras. */
    public final LockScreenViewModel getViewModel() {
        if (viewModel == null) {
            // ViewModelProvider returns the instance that the activity's store already holds, so
            // after recreation this gives back the same model; the field only saves repeating the
            // lookup.
            viewModel = new ViewModelProvider(this, LockScreenViewModel.factory).get(LockScreenViewModel.class);
        }
        return viewModel;
    }

    /** Stores the picked wallpaper (NotificationsUriLoader, on IO) unless the base class took it. */
    @Override
    public final boolean onImagePicked(Uri uri) {
        // A true from the base class ends handling here, so the wallpaper path runs only for picks
        // the base class does not take.
        if (super.onImagePicked(uri)) {
            return true;
        }
        // The only picture this screen asks for is the wallpaper (WallpaperClickListener).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new NotificationsUriLoader(1, uri, this).run(continuation));
        // false is returned at once, without waiting for the loader; the coroutine belongs to the
        // lifecycle scope, starts on the main dispatcher and is cancelled if the activity is
        // destroyed before it ends.
        return false;
    }
}
