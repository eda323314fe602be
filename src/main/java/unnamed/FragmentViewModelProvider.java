/*
 * No-argument function that returns one activity-level input for building a ViewModel; the id
 * fixed at construction chooses which. 0 gives the activity's ViewModelStore, 1 its default
 * CreationExtras and any other id its default factory. Each is looked up again on every invoke,
 * through the fragment held in icon.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider implements Function0 {
    public final int id;
    public final BaseBindingFragment icon;

    public FragmentViewModelProvider(BaseBindingFragment baseBindingFragment, int i) {
        this.id = i;
        this.icon = baseBindingFragment;
    }

    @Override
    public final Object invoke() {
        Object definitionParameters;
        int i = this.id;
        Fragment fragment = this.icon;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is detached; the
                // getClass calls reject null results.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                viewModelStore.getClass();
                definitionParameters = viewModelStore;
                break;
            case 1:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                definitionParameters = defaultViewModelCreationExtras;
                break;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                defaultViewModelProviderFactory.getClass();
                definitionParameters = defaultViewModelProviderFactory;
                break;
        }
        return definitionParameters;
    }
}
