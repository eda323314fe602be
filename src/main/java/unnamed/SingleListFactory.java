/*
 * Stateless static forwarders. The six list methods all return the same one-element list from
 * Kotlin's listOf, and the map method returns a one-entry map. The checks and format hand straight
 * to Guava, except isTrue, which throws by itself.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One-element lists and maps (kotlin.collections listOf/mapOf) and the argument checks
 * (Guava Preconditions) that the copied library code calls.
 */
public final class SingleListFactory {
    private SingleListFactory() {
    }

    /** A read-only list holding only element. */
    public static List listOf(Object element) {
        // listOf with one element gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return CollectionsKt.listOf(element);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List create(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singleList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only map holding only the pair's entry. */
    public static Map create(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * Throws IllegalArgumentException when false, while checkState throws IllegalStateException.
     */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    /**
     * Throws NullPointerException on null, and otherwise returns the same reference so it can be
     * used inline.
     */
    public static Object checkNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static Object checkNotNull(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** jsoup's Validate.isTrue: throws with message when the value is false. */
    public static void isTrue(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String format(String template, Object... args) {
        // lenientFormat fills each %s in order and never throws on a mismatch. Extra arguments are
        // appended in square brackets, and a %s with no argument left stays as it is.
        return Strings.lenientFormat(template, args);
    }
}
