/*
 * Lets one Function0 class supply both producer lambdas that view-model lookup needs, chosen by
 * kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of an activity's own view model (Kotlin's viewModels()): kind 0 gives the
 * activity's ViewModelStore, kind 1 its default creation extras (with the intent's extras).
 */
public final class ActivityProvider implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 gives the creation extras, not only kind 1.
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
