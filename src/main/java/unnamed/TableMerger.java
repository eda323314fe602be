/*
 * Adds one item to a Guava Table, deriving the row, column and value from the item. An empty cell
 * takes the value, and a filled cell takes the merge of old and new; for example, 2 and 3 with a
 * summing merge give 5.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableMerger implements BiConsumer {
    public final Function columnKey;
    public final BinaryOperator mergeFunction;
    public final Function rowKey;
    public final Function valueFunction;

    public TableMerger(Function function, Function function2, Function function3, BinaryOperator binaryOperator) {
        this.rowKey = function;
        this.columnKey = function2;
        this.valueFunction = function3;
        this.mergeFunction = binaryOperator;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Table table = (Table) obj;
        Object row = this.rowKey.apply(obj2);
        Object column = this.columnKey.apply(obj2);
        Object value = this.valueFunction.apply(obj2);
        // A null value throws before the table is read or changed.
        Preconditions.checkNotNull(value);
        Object existing = table.get(row, column);
        if (existing == null) {
            table.put(row, column, value);
            return;
        }
        Object merged = this.mergeFunction.apply(existing, value);
        // A null merge result deletes the cell rather than storing null.
        if (merged == null) {
            table.remove(row, column);
        } else {
            table.put(row, column, merged);
        }
    }
}
