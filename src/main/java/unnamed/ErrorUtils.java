/*
 * Two throwing helpers: fail raises a NullPointerException with the message, and handle wraps any
 * throwable as the cause of an AssertionError.
 */
package unnamed;

/**
 * Failures raised by generated view bindings and by code paths that cannot be reached.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A view that a binding requires is missing from the inflated layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void handle(Throwable impossible) {
        throw new AssertionError(impossible);
    }
}
