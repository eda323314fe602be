/*
 * Central helpers that each build one standard exception and throw it, so no method except warn,
 * log and report ever returns normally. The three logging methods write at warning, info and error
 * level under one tag.
 */
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The exceptions the Kotlin runtime and the libraries copied here throw (check, require, error,
 * iterator ends, missing when branches); warn, log and report only write to the log.
 */
public final class CoroutineErrors {
    /**
     * The log tag shared by warn, log and report.
     */
    public static final String TAG = "CoroutineErrors";

    private CoroutineErrors() {
    }

    /**
     * fail, illegalState, throwIllegalState, reportIllegalState, error, reportError and m all
     * throw the same IllegalStateException with the given message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Thrown for an operation that the receiving object does not support.
     */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * invalidArgument and illegalArgument both throw IllegalArgumentException with the message
     * unchanged.
     */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message ends with the array length. */
    public static void throwInvalidArguments(String message, int length) {
        // The length is appended without a separator: "size " with 4 gives "size 4".
        throw new IndexOutOfBoundsException(message + length);
    }

    /** An int result that wrapped around; size is the real length. */
    public static void reportOverflow(long size) {
        // Example: a size of 3000000000 gives "Size too large for an int: 3000000000".
        throw new IllegalArgumentException("Size too large for an int: " + size);
    }

    /**
     * noSuchElement and throwNoSuchElement throw with no message; throwEmpty carries one.
     */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwEmpty(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * throwIndexOutOfBounds carries a message; indexOutOfRange throws with none.
     */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void indexOutOfRange() {
        throw new IndexOutOfBoundsException();
    }

    /** A when over an enum met a value none of its branches names. */
    public static void throwFault() {
        // Throws Kotlin's own exception for an unmatched when.
        throw new NoWhenBranchMatchedException();
    }

    public static void warn(String message) {
        // Warning level.
        Log.w(TAG, message);
    }

    public static void log(String message) {
        // Info level.
        Log.i(TAG, message);
    }

    public static void report(String message) {
        // Error level; it logs only and throws nothing.
        Log.e(TAG, message);
    }
}
