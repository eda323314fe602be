/*
 * Pairs an immutable copy of a list with an int array; every value of the third argument takes the
 * same path, and the array is stored without copying.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class IndexedImmutableList {
    public final ImmutableList items;
    public final int[] indices;

    public IndexedImmutableList(ImmutableList items, int[] indices, int i) {
        switch (i) {
            case 1:
                this.items = ImmutableList.copyOf(items);
                this.indices = indices;
                break;
            case 2:
                this.items = ImmutableList.copyOf(items);
                this.indices = indices;
                break;
			default:
			    this.items = ImmutableList.copyOf(items);
			    this.indices = indices;
        }
    }
}
