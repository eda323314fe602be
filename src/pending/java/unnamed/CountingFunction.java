/*
 * Int extractor with three modes: 0 reads Countable.getCount, 1 delegates to ImmutableMultiset.a,
 * and any other mode delegates to ImmutableSortedMultiset.d.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class CountingFunction implements ToIntFunction<Object> {
    public CountingFunction(int i) {
        this.ALL_STYLES = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.ALL_STYLES) {
            case 0:
                // obj must be a Countable here, or the cast throws ClassCastException.
                return ((Countable) obj).getCount();
            case 1:
                return ImmutableMultiset.a(obj);
            default:
                return ImmutableSortedMultiset.d(obj);
        }
    }

    public final int ALL_STYLES;
}
