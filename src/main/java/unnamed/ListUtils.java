/*
 * Gives Java callers static forms of kotlin.collections functions. Several operations have more
 * than one name that does the same thing: listOf, listOfSingle, of and textViewsOf; plus and
 * concat; toList and copyOf. Most signatures are raw, so element types go unchecked at compile
 * time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers of kotlin.collections (listOf, getOrNull, plus, joinToString, …); each member
 * hands the work to the real function.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List textViewsOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        // The list comes second, reversed from Kotlin's receiver order. For example, getOrNull(3,
        // list of size 3) gives null, as does any negative index.
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        // This throws NoSuchElementException on an empty list, where firstOrNull below returns
        // null.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Integer firstOrNull(int[] array) {
        // Boxes the first int, or returns null for an empty array.
        return ArraysKt.firstOrNull(array);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** A new list of first's elements followed by second's. */
    public static ArrayList plus(Collection first, Iterable second) {
        // The cast holds because Kotlin's plus on a Collection builds its result as an ArrayList;
        // neither input is changed.
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    /**
     * joinToString with Kotlin's default mask: a set bit takes the default (", ", "", "", no limit,
     * no transform) for that argument.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function1 transform, int mask) {
        // Each mask bit swaps one argument for Kotlin's default. For example, mask 9 (bits 1 and
        // 8) joins with ", " and no limit while keeping the given prefix, postfix and transform.
        // The truncation text is always "..." because bit 16 is never read.
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
