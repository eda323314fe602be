/*
 * Read-only view of a range of another EntryList that maps each index to offset plus index without
 * copying, so it reads the backing list's current elements while its size stays fixed.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends EntryList implements RandomAccess {
    public final EntryList list;
    public final int offset;
    public final int size;

    public ListSlice(EntryList list, int offset, int toIndex) {
        super(0);
        this.list = list;
        this.offset = offset;
        int size = list.size();
        // The range is checked against the backing list's size only at creation.
        ListRangeChecks.checkRangeIndexes(offset, toIndex, size);
        this.size = toIndex - offset;
    }

    @Override
    public final Object get(int index) {
        int i = this.size;
        ListRangeChecks.checkElementIndex(index, i);
        EntryList list = this.list;
        int i2 = this.offset;
        return list.get(i2 + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int i = this.size;
        ListRangeChecks.checkRangeIndexes(fromIndex, toIndex, i);
        EntryList list = this.list;
        int i2 = this.offset;
        // Nested slices point straight at the original list with the offsets added. For example,
        // offset 5 with subList(2, 4) gives offset 7 and end 9.
        return new ListSlice(list, fromIndex + i2, i2 + toIndex);
    }
}
