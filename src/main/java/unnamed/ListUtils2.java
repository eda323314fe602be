/*
 * Static Java entry points to kotlin.collections helpers, with raw types and several names per
 * operation. toList and arrayToList copy an array; arrayListOf, newArrayList and toArrayList build
 * a new mutable ArrayList; plus and concat join two collections into a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List helpers of kotlin.collections (listOf, toList, asList, last, …); each member hands the work
 * to the real function.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Object... elements) {
        // The elements are copied, so later writes to the array don't show in the list, unlike
        // asList below.
        return ArraysKt.toList(elements);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List arrayToList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** A fixed-size list backed by the array. */
    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList newArrayList(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList toArrayList(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object last(List list) {
        // This throws NoSuchElementException on an empty list, where lastOrNull returns null.
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object firstOf(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        // The cast holds because Kotlin's plus on a Collection returns an ArrayList.
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }
}
