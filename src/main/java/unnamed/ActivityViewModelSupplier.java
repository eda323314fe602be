/*
 * Supplies one of two values from a creator activity when invoked, chosen by the kind given at
 * construction: kind 0 yields the activity's ViewModelStore, and any other kind yields its default
 * view-model creation extras.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
    public final int kind;
    public final MessagesCreatorActivity activity;

    public ActivityViewModelSupplier(final MessagesCreatorActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        final BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
