/*
 * Static helpers that build and throw exceptions, so callers can end a path in one call. The
 * message builders join a caller's prefix or field values into text. Checked exceptions from
 * throwEof and throwNewlineNotFound pass through rethrowUnchecked, so those methods need no throws
 * clause.
 */
package unnamed;



import java.io.EOFException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class MixedFunctionAdapter {
    public final int kind;

    public MixedFunctionAdapter(int i) {
        this.kind = i;
    }

    /**
     * EOFException is checked; catching it and handing it to rethrowUnchecked lets it leave this
     * method without a throws clause.
     */
    public static void throwEof() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwInvalidRange(long size, long fromIndex, long toIndex) {
        // For size 10, fromIndex 2 and toIndex 12 the message reads "size=10 fromIndex=2
        // toIndex=12".
        String message = "size=" + size + " fromIndex=" + fromIndex + " toIndex=" + toIndex;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNewlineNotFound(long limit, Object content) {
        try {
            // The message ends with a single ellipsis character after the content's string form.
            String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
            throw new EOFException(message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** The name that this version's callers use for throwAssertionError. */
    public static void fail(String detail) {
        throwAssertionError(detail);
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * This is the only helper that declares a checked exception, so callers must catch it or
     * declare it.
     */
    public static void throwPeerUnverified(Object value, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNumberFormat(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new NumberFormatException(message);
    }

    public static void throwAssertionWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new AssertionError(message);
    }

    /**
     * The cast to T is erased, so the checked exception is thrown as it is; the RuntimeException
     * return type lets callers write "throw rethrowUnchecked(...)", though the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
