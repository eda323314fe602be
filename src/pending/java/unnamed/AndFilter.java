/*
 * Filter that passes only when all of its child filters pass. Each of the three checks asks the
 * children in list order and stops at the first child that fails. When filterCount is 0, every
 * check returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AndFilter extends FilterChain {
    public AndFilter(Countable... filters) {
        super(Arrays.asList(filters));
    }

    @Override
    public final boolean matches(ResultHolder parentData, ResultHolder grandParentData) {
        // The loop is bounded by filterCount rather than the list size, so it depends on the base
        // class keeping that count in step with orderedFilters.
        for (int i = 0; i < this.filterCount; i++) {
            if (!((Countable) this.orderedFilters.get(i)).matches(parentData, grandParentData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesTarget(ResultHolder parentData, MatchContext completionHandler) {
        for (int i = 0; i < this.filterCount; i++) {
            if (!((Countable) this.orderedFilters.get(i)).matchesTarget(parentData, completionHandler)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesEvent(final ResultHolder parentData, final ResultEvent initialData, final ResultHolder initialData2) {
        for (int i = 0; i < this.filterCount; i++) {
            if (!((Countable) this.orderedFilters.get(i)).matchesEvent(parentData, initialData, initialData2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return TextJoiner.join(this.filters, "");
    }

    /**
     * Passes the given list straight to the base class. The varargs constructor instead wraps its
     * array with Arrays.asList, which gives a fixed-size list backed by that array.
     */
    public AndFilter(ArrayList list) {
        super(list);
    }
}
