/*
 * Function0 that hands a StoriesFragment's view-model machinery the host activity's ViewModelStore
 * for type 0 or its default CreationExtras for any other type, so the resulting view model is
 * shared at activity scope.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class StoriesFragmentFunction implements kotlin.jvm.functions.Function0 {

	public final int type;
	public final StoriesFragment fragment;

	public StoriesFragmentFunction(StoriesFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		Fragment fragment = this.fragment;
		switch (this.type) {
			case 0:
				// requireActivity throws IllegalStateException if the fragment is not attached.
				androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
				return viewModelStore;
			default:
				androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = fragment
						.requireActivity().getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras;
		}
	}

}
