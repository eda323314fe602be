package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kind 0 creates models through CloseUtils.createViewModel.
     */
    public static final ViewModelFactory DEFAULT = new ViewModelFactory(0);
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public ViewModel create(Class modelClass) {
        DefaultViewModel defaultVm;
        // Kind 1 builds a FragmentManagerViewModel with true passed in; every other kind gets a
        // DefaultViewModel and ignores modelClass.
        switch (kind) {
            case 0:
                return CloseUtils.createViewModel(modelClass);
            case 1:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                defaultVm = new DefaultViewModel();
        }

        return defaultVm;
    }
}
