/*
 * Mutable holder pairing a value with a ResultHandle; both start null.
 */
package unnamed;

public final class PendingResult {
    public Object value;
    public ResultHandle handle;
}
