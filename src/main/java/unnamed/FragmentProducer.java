/*
 * Supplies the host activity's store, extras or factory, so a fragment's view model is scoped to
 * the activity and shared with its sibling fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a view model shared by the host activity's fragments: kind 0 gives the
 * activity's ViewModelStore, kind 1 its default creation extras, kind 2 its default factory.
 */
public final class FragmentProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return fragment.requireActivity().getViewModelStore();
        }
        if (kind == 2) {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
        // Kind 1 and any unlisted kind end up here; every branch calls requireActivity, which
        // throws when the fragment is not attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
