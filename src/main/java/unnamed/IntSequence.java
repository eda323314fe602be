/*
 * Serves as a Kotlin zero-argument function whose result is chosen by the kind given at
 * construction, with both results read from the host fragment's activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the activity's view model store (kind 0) or its default creation extras.
 */
public final class IntSequence implements Function0 {
    public final int kind;
    public final SliderHost host;

    public IntSequence(SliderHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The host is used as an AndroidX Fragment. requireActivity throws IllegalStateException
        // when the fragment is not attached to an activity, so invoke must only run while it is
        // attached.
        androidx.fragment.app.Fragment fragment = this.host;
        switch (kind) {
            case 0:
                {
                    androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                    return viewModelStore;
                }
            default:
                {
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras =
                            fragment.requireActivity().getDefaultViewModelCreationExtras();
                    return defaultViewModelCreationExtras;
                }
        }
    }
}
