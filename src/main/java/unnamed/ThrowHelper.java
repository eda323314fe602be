/*
 * Static helpers that each build an exception from their arguments and throw it, so a caller can
 * raise a failure in one call; none of the public methods returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;


public final class ThrowHelper {
    public static void throwLengthTooLarge(int length) {
        throw new IllegalArgumentException("Length too large: " + length + length);
    }

    /**
     * The value must be non-null, because toString is called on it while the message is built.
     */
    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value.toString());
    }

    public static void throwParameterMismatch(Object expected, int actualCount, Object unused, int expectedCount) {
        throw new IllegalArgumentException("" + expected + unused + actualCount + " parameters found " + expectedCount);
    }

    public static void throwIllegalArgument(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwBuggyStreamRead(int result, Object stream) {
        throw new IllegalStateException(stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.");
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable leaves here without a throws
        // clause at the call site.
        throw (T) thrown;
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Kotlin throws NoWhenBranchMatchedException at run time when no branch of an exhaustive when
     * matches.
     */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
