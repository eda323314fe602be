/*
 * A base fragment that takes its layout id, handles clicks itself and reaches the message editor's
 * view model through getViewModel.
 */
package unnamed;

import android.view.View;

/**
 * A message form of MessagesCreatorActivity (the call form, CallMessageFragment): its clicks go to
 * onClick and its message to the creator's view model.
 */
public abstract class FormDynamicFragment extends BaseFragment implements View.OnClickListener {
    public FormDynamicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final MessageEditorViewModel getViewModel() {
        return getMessageEditorViewModel();
    }

    /** The dialog that shows this form, if it is shown in one (else null: the creator's sheet). */
    public final androidx.fragment.app.DialogFragment getHostDialog() {
        androidx.fragment.app.Fragment parent = getParentFragment();
        // Only a direct parent that is a DialogFragment counts; a fragment nested deeper, or one
        // attached straight to the activity, gets null.
        return parent instanceof androidx.fragment.app.DialogFragment ? (androidx.fragment.app.DialogFragment) parent : null;
    }
}
