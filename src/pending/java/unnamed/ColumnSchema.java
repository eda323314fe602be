/*
 * Holds a database handle plus parallel arrays of column types and names, and rejects construction
 * when the two arrays differ in length.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ColumnSchema {
    public final DatabaseHandle driver;
    public final Set columnNameSet;
    public final String[] columnNames;
    public final int[] columnTypes;

    public ColumnSchema(DatabaseHandle databaseHandle, int[] iArr, String[] strArr) {
        databaseHandle.getClass();
        iArr.getClass();
        strArr.getClass();
        this.driver = databaseHandle;
        this.columnTypes = iArr;
        this.columnNames = strArr;
        if (iArr.length == strArr.length) {
            // The name set holds only the first column name, or is empty when there are no
            // columns. For example, names {"id", "name"} give a set containing just "id".
            this.columnNameSet = strArr.length != 0 ? CoroutineBuilders.setOf(strArr[0]) : EmptySet.INSTANCE;
        } else {
            CoroutineErrors.throwIllegalState("Check failed.");
            throw null;
        }
    }
}
