/*
 * An exception type whose two constructors pass their arguments unchanged to SourceException.
 */
package unnamed;

public final class DataSourceException extends SourceException {
    public DataSourceException(String str, Exception exc, int i) {
        super(str, exc, i);
    }

    public DataSourceException(int i, Exception exc) {
        super(i, exc);
    }
}
