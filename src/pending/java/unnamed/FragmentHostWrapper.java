/*
 * Wraps an androidx.fragment.app.u instance; refresh calls S() on its d field.
 */
package unnamed;

import androidx.fragment.app.u;

public final class FragmentHostWrapper {
    public final u fragmentHost;

    public FragmentHostWrapper(u fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    public final void refresh() {
        fragmentHost.d.S();
    }
}
