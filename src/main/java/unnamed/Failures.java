/*
 * Two helpers that always throw with the caller's message: raise gives a NullPointerException and
 * illegalState an IllegalStateException.
 */
package unnamed;

/**
 * The throws that the compiled code hands to one helper: a view binding's missing view and a
 * coroutine body resumed before it was invoked.
 */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
