/*
 * Reads the fragment's host activity only when invoke runs, not when it is built, then returns the
 * value that kind selects. Any kind other than 0 or 1 returns the creation extras.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the status screens' shared StoryViewModel for a sheet over them: kind 0 the
 * activity's store, 1 the view model's factory, 2 the activity's creation extras.
 */
public final class SuggestionsFactory implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public SuggestionsFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // invoke must run while it is.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return StoryViewModel.statusDescriptor;
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
