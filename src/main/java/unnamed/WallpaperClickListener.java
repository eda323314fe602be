/*
 * Handles two kinds of clicks for a ConversationFragment, chosen by the kind given at
 * construction. Kind 0 launches a coroutine in the fragment's lifecycle scope that runs the
 * recycler setup for that fragment. Any other kind starts wallpaper selection: if the settings
 * already hold a wallpaper path, a dialog offers to reuse it, choose a new one or cancel.
 * Otherwise the host activity, when it is a NotificationsActivity, hides the keyboard and opens
 * the image picker.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WallpaperClickListener implements View.OnClickListener {

    public final int kind;
    public final ConversationFragment fragment;

    public WallpaperClickListener(ConversationFragment conversationFragment, int i) {
        this.kind = i;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                ConversationFragment conversationFragment = this.fragment;
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(conversationFragment), null, (Function2) (scope, continuation) -> RecyclerSetupCoroutineKt.setupRecyclerCase1(conversationFragment, (Continuation) continuation), 3);
                return;
            default:
                ConversationFragment conversationFragment2 = this.fragment;
                if (conversationFragment2.getViewModel().getSettings().wallpaperPath != null) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(conversationFragment2.requireContext());
                    alertDialogBuilder.setTitle(R.string.wallpaper);
                    alertDialogBuilder.setMessage(R.string.reuse_wallpaper);
                    // Reuse and choose-new are both handled by DialogClickHandler, with kinds 4
                    // and 5; cancel has no listener and only dismisses the dialog.
                    alertDialogBuilder.setPositiveButton(R.string.reuse, new DialogClickHandler(conversationFragment2, 4)).setNegativeButton(R.string.cancel, null).setNeutralButton(R.string.choose_new_wallpaper, new DialogClickHandler(conversationFragment2, 5)).show();
                } else {

                    FragmentActivity activity = conversationFragment2.getActivity();
                    NotificationsActivity notificationsActivity;

                    // A host of any other type, or no host when the fragment is detached and
                    // getActivity returns null, makes the click do nothing.
                    if (activity instanceof NotificationsActivity) {
                        notificationsActivity = (NotificationsActivity) activity;
                    } else {
                        notificationsActivity = null;
                    }

                    if (notificationsActivity != null) {
                        IntHasher.hideKeyboard(notificationsActivity);
                        notificationsActivity.launchImagePicker(null, null);
                    }
                }
        }
    }
}
