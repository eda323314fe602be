/*
 * Supplies the view model parts of a StatusActivity on demand. Kind 0 returns the activity's
 * ViewModelStore, and any other kind returns its default creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.ixlefen.fakemessages.screens.status.StatusActivity;
import kotlin.jvm.functions.Function0;

public final class StoreOrExtrasSupplier implements Function0 {
    public final int kind;
    public final StatusActivity activity;

    public StoreOrExtrasSupplier(StatusActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity viewModelOwner = this.activity;
        // Each call reads the activity again, so the result is taken at the moment of invocation.
        switch (kind) {
        case 0:        return viewModelOwner.getViewModelStore();
        default:
             return viewModelOwner.getDefaultViewModelCreationExtras();
        }
    }
}
