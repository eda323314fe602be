/*
 * Supplies a saved-state Bundle in one of two modes chosen by the constructor used. Kind 0 returns
 * an empty Bundle after calling getDelegate on its host. Kind 1 registers itself under
 * "androidx.savedstate.Restarter" at construction and saves its class-name set.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class RestarterSavedStateProvider implements BundleProvider {

	public final int kind;
	
	public final Object state;
	
	@Override
	public final Bundle getBundle() {
		int i = kind;
		Object obj = state;
		switch (i) {
			case 0: {
				Bundle b = new Bundle();
				((DelegateHost) obj).getDelegate();
				return b;
			}
			default: {
				var b = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
				// The set is copied into an ArrayList in insertion order and stored under
				// "classes_to_restore".
				b.putStringArrayList("classes_to_restore", new java.util.ArrayList(ListUtils.toList((LinkedHashSet) obj)));
				return b;
			}
		}
	}
	
	public RestarterSavedStateProvider(DelegateHost delegateHost) {
		kind = 0;
		state = delegateHost;
	}
	
	public RestarterSavedStateProvider(StateRegistry stateRegistry) {
		kind = 1;
		state = new LinkedHashSet();
		stateRegistry.register("androidx.savedstate.Restarter", this);
	}
}
