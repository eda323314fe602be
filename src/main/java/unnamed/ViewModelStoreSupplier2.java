/*
 * Resolves view-model inputs from a Lazy that holds a ViewModelStoreOwner, returning either the
 * owner's ViewModelStore or its default CreationExtras, depending on the mode given at
 * construction. The owner is obtained through Lazy.getValue only when invoke runs, so building
 * this object does not resolve it.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier2 implements Function0 {
    public final int mode;
    /**
     * The Lazy's value must be a ViewModelStoreOwner, because every branch casts it and a
     * different type fails with ClassCastException.
     */
    public final kotlin.Lazy ownerHolder;

    public ViewModelStoreSupplier2(kotlin.Lazy valueHolder2, int i) {
        this.mode = i;
        this.ownerHolder = valueHolder2;
    }

    // Modes 0 and 2 return the owner's view model store, the others its default creation extras.
    @Override
    public final Object invoke() {
        int i = this.mode;
        // Starts as null, so an owner that does not implement HasDefaultViewModelProviderFactory
        // leaves it null and the empty extras are returned.
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = null;
        kotlin.Lazy valueHolder2 = this.ownerHolder;
        switch (i) {
            case 0:
                return ((ViewModelStoreOwner) valueHolder2.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) valueHolder2.getValue();
                // An owner without default creation extras falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE
                // rather than null.
                if (viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelCreationExtras = (androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                return hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 2:
                // Behaves exactly like case 0.
                return ((ViewModelStoreOwner) valueHolder2.getValue()).getViewModelStore();
            default:
                // Any mode other than 0, 1 or 2, such as 3 or -1, gets the same creation-extras
                // lookup as case 1.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) valueHolder2.getValue();
                if (viewModelStoreOwner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelCreationExtras = (androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                return hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
