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
}
