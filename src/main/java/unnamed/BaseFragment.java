/*
 * Base for the app's fragments that reach into their hosting activity. It reads and writes the
 * picker target kept on an EditorLauncher host, asks that host to launch the image picker, and
 * hands a picked image back as a fragment result. Under any other host the picker calls do nothing
 * and the mode reads as null. deliverAvatarResult only sends when setDialogMode stored
 * PROFILE_DIALOG beforehand, and it clears the mode once the result is sent.
 */
package unnamed;
import androidx.activity.result.PickVisualMediaRequest;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragment extends FontColorFragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * True only for subclasses of SecondaryScreenFragment; decided by type, not by any field.
     */
    public boolean isSecondaryScreen() {
        return this instanceof SecondaryScreenFragment;
    }

    /**
     * Null when the fragment is detached or its host isn't an EditorLauncher.
     */
    public final ImageEditTarget getDialogMode() {
        FragmentActivity activity = getActivity();
        EditorLauncher parent = activity instanceof EditorLauncher ? (EditorLauncher) activity : null;
        return (parent != null ? parent.pickerType : null);
    }

    /**
     * A picker request limited to still images; subclasses may override it.
     */
    public PickVisualMediaRequest getDefaultDispatcher() {
        return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    public final void openEditorPicker(String key) {
        FragmentActivity activity = getActivity();
        EditorLauncher parent = activity instanceof EditorLauncher ? (EditorLauncher) activity : null;
        if (parent != null) {
            parent.launchImagePicker(key, null);
        }
    }

    public boolean deliverAvatarResult(Uri imageUri) {
        // Any other mode, null included, returns false without touching the mode.
        if (getDialogMode() == ImageEditTarget.PROFILE_DIALOG) {
            FragmentManager fm = getParentFragmentManager();
            Fragment profileDialog = fm.findFragmentByTag("ProfileDialog");
            if (profileDialog != null) {
                // The result is posted on the manager that owns the dialog, so a listener
                // registered there receives it; without the dialog, this fragment's parent manager
                // is used.
                FragmentManager deliveredFm = profileDialog.getParentFragmentManager();
                if (deliveredFm != null) fm = deliveredFm;
            }

            Bundle bundle = new Bundle();
            bundle.putString("uri", imageUri.toString());
            fm.setFragmentResult("avatar_result", bundle);

            // Clearing the mode makes a second call return false until the mode is set again.
            setDialogMode(null);
            return true;
        }

        return false;
    }

    public final void setDialogMode(ImageEditTarget mode) {
        FragmentActivity activity = getActivity();
        EditorLauncher editor = activity instanceof EditorLauncher ? (EditorLauncher) activity : null;
        if (editor != null) {
            editor.pickerType = mode;
        }
    }

    /** No watermark, unless the screen draws one. */
    @Override
    public com.ixlefen.fakemessages.util.views.WatermarkView getWatermarkView() {
        return null;
    }

    /** The message creator that hosts this form, or null under another activity. */
    public final com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity getCreatorActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
                ? (com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity) activity : null;
    }

    /** The message creator's view model, which the message forms add their message through. */
    public final MessageEditorViewModel getMessageEditorViewModel() {
        // Throws if the fragment is detached, and the cast fails under any host other than the
        // message creator.
        return ((com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity) requireActivity()).getViewModel();
    }

    public final MessageEditorViewModel getEditorViewModel() {
        return getMessageEditorViewModel();
    }

    public kotlin.Pair getDefaultPalette() {
        // Returns the shared field held by GsonHolder itself.
        return GsonHolder.defaultStyleGroup;
    }
}
