/*
 * Comparator for Guava Table cells that orders by row key and, only on a tie, by column key, each
 * through its own comparator. A null comparator at either level counts every pair there as equal,
 * so with both null all cells tie.
 */
package unnamed;

import com.google.common.collect.Table;

import java.util.Comparator;

public final class CellComparator implements Comparator {

    public final Comparator rowComparator;
    public final Comparator columnComparator;

    public CellComparator(Comparator comparator, Comparator comparator2) {
        this.rowComparator = comparator;
        this.columnComparator = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Table.Cell cell = (Table.Cell) obj;
        Table.Cell cell2 = (Table.Cell) obj2;
        Comparator comparator = this.rowComparator;
        int compare = comparator == null ? 0 : comparator.compare(cell.getRowKey(), cell2.getRowKey());
        if (compare != 0) {
            return compare;
        }
        Comparator comparator2 = this.columnComparator;
        if (comparator2 == null) {
            return 0;
        }
        return comparator2.compare(cell.getColumnKey(), cell2.getColumnKey());
    }
}
