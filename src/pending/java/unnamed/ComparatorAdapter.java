/*
 * Packs several unrelated orderings into one Comparator class. The kind chosen at construction
 * selects the ordering, and payload is cast to whatever that ordering needs. For kind 0 it is an
 * array of Block selectors, for 1 a BinaryBlock, for 2 an entry comparator, for 3 a
 * MaterialButtonGroup, and for any other value an IntScorer.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.common.collect.ImmutableSortedMap;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorAdapter implements Comparator {

	/**
	 * Values 0 to 3 pick a specific case; any other value falls through to the default case.
	 */
	public final int kind;

	public final Object payload;

	public ComparatorAdapter(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public int compare(Object first, Object second) {
		final int kind = this.kind;
		Object payload = this.payload;
        switch (kind) {
            case 0:
                // first selector that tells the two apart decides
                int result = 0;
                // Selectors are tried in array order. An empty array, or one where every selector
                // reports the two as equal, gives 0.
                for (Block selector : (Block[]) payload) {
                    Comparable left = (Comparable) selector.invoke(first);
                    Comparable right = (Comparable) selector.invoke(second);
                    int order = ThrowableLogger.compareValues(left, right);
                    if (order != 0) {
                        result = order;
                        break;
                    }
                }

                return result;

            case 1:
                // The block's boxed result is used directly as the comparison result.
                return ((Number)((BinaryBlock)payload).invoke(first, second)).intValue();

            case 2:
                return ImmutableSortedMap.a((Comparator)payload, (Map.Entry)first, (Map.Entry)second);

            case 3:
                return MaterialButtonGroup.b((MaterialButtonGroup)payload, (MaterialButton)first, (MaterialButton)second);

            default:
                // Arguments are reversed, so higher scores sort first. For example, scores of 5
                // for first and 2 for second give 2 - 5 = -3, which puts first ahead.
                return ((IntScorer)payload).score(second) - ((IntScorer)payload).score(first);
        }
	}
}
