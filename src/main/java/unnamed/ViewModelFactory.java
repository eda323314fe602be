/*
 * Acts as a ViewModelProvider.Factory that passes every requested class to
 * CloseUtils.createViewModel, and as a no-argument function returning
 * RelativeTimeViewModel.Companion.getSerializers(); neither path reads kind.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory, kotlin.jvm.functions.Function0 {

    public static final ViewModelFactory DEFAULT = new ViewModelFactory(0);
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return CloseUtils.createViewModel(modelClass);
    }

    /**
     * The factory producer of NotificationEditorActivity's view model (kind 17): the notification
     * editor's RelativeTimeViewModel factory.
     */
    @Override
    public Object invoke() {
        return RelativeTimeViewModel.Companion.getSerializers();
    }
}
