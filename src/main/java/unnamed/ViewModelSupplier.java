/*
 * Supplies, per variant, one view-model piece from the owner fragment's activity: 0 gives its
 * ViewModelStore, 1 its default creation extras, and any other value its default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int variant;
    public final ViewModelOwner owner;

    public ViewModelSupplier(ViewModelOwner viewModelOwner, int i) {
        this.variant = i;
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
