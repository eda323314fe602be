/*
 * Static helpers that each test one condition and throw a standard exception when it fails, or
 * throw at once. Message objects go through String.valueOf, so a null message becomes the text
 * "null" rather than a second NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The precondition checks that the compiled code hands to one helper (Kotlin's require/check/error,
 * lateinit reads, and the image pipeline's checkArgument/checkNotNull/checkState): each throws the
 * exception the original check throws.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-aware equality from the Kotlin runtime: two nulls are equal, and otherwise the result
     * is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        // Returns its argument, so a caller can check and assign in one expression.
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            // Throws with no message at all.
            throw new IllegalStateException();
        }
    }

    /** Kotlin's error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + value), e.g. "No ad unit configured for " followed by the placement. */
    public static void failWith(Object value, String prefix) {
        // The value comes after the prefix. For example, value 3 with prefix "id " gives the
        // message "id 3".
        throw new IllegalStateException(prefix + value);
    }

    public static boolean isEmpty(CharSequence text) {
        // A null text counts as empty, as does a length of zero; text of only spaces is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * Identical to throwUninitializedPropertyAccess below: both throw the Kotlin runtime's
     * UninitializedPropertyAccessException naming the property.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
