/*
 * Subclass of tn whose overrides do nothing: b and s return 0, i returns null and l ignores all
 * its arguments. The constructor passes group and indices straight to tn.
 */
package unnamed;

import java.util.List;

public final class EmptyTrackSelection extends tn {
    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final Object i() {
        return null;
    }

    @Override
    public final void l(long first, long second, long third, List list, km2[] items) {
    }

    public EmptyTrackSelection(d35 group, int[] indices) {
        super(group, indices);
    }

    @Override
    public final int s() {
        return 0;
    }
}
