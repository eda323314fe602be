/*
 * Every method here throws and none returns normally. The exception type sets them apart:
 * NullPointerException from fail and throwNullPointer; IllegalStateException from
 * throwIllegalState, reportUnreachable, reportUnexpected and throwFault;
 * NoWhenBranchMatchedException; and UnsupportedOperationException from constructorError.
 */
package unnamed;

/**
 * Throws the app's failures: a view binding that misses a required view, a coroutine resumed
 * before it was invoked, a when over an enum that met an unknown case.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void reportUnexpected() {
        throw new IllegalStateException("unexpected");
    }

    public static void throwFault() {
        throw new IllegalStateException();
    }

    /** A view model factory that cannot build the class it was asked for. */
    public static void constructorError(Class<?> modelClass, String message) {
        // The class's toString, such as "class a.B", is appended to message exactly as it stands.
        throw new UnsupportedOperationException(message + modelClass);
    }
}
