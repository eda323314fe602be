/*
 * Supplies ViewModel inputs on request from the fragment's host activity, with index choosing
 * which one: 0 gives the activity's ViewModelStore, and any other value gives its default
 * CreationExtras.
 */
package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier implements Function0 {
    public final int index;
    public final ConversationFragment owner;

    public ViewModelStoreSupplier(ConversationFragment conversationFragment, int i) {
        this.index = i;
        this.owner = conversationFragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.index) {
            case 0:
                result = this.owner.requireActivity().getViewModelStore();
                // getClass() throws a NullPointerException on a null result before it can be
                // returned.
                result.getClass();
                break;
            default:
                CreationExtras defaultViewModelCreationExtras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                result = defaultViewModelCreationExtras;
                break;
        }
        return result;
    }
}
