/*
 * Checked exception that carries a message and the Throwable that caused it.
 */
package unnamed;

public final class WrappedCauseException extends Exception {
    public WrappedCauseException(String str, Throwable th) {
        super(str, th);
    }
}
