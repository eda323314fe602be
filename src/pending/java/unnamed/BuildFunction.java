/*
 * Packs many unrelated one-argument operations into one java.util.function.Function, choosing the
 * operation by the kind fixed at construction. apply casts its argument to the type the chosen
 * case expects, so an argument of the wrong type throws ClassCastException. Cases 1 to 14 finish a
 * Guava immutable builder or copy a mutable collection into an immutable one. The other cases
 * count bits, pick text from a result entry, cast or wrap a value, or forward to library helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

public final class BuildFunction implements Function {
    public final int kind;

    public BuildFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind outside 0 to 28, including negative values, falls through to the default branch.
     */
    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0: {
                // Counts set bits: 13 (binary 1101) gives 3. A null argument throws
                // NullPointerException on unboxing.
                return Integer.bitCount((Integer) arg);
            }
            case 1: {
                // As in cases 9 and 14, buildOrThrow throws IllegalArgumentException when the
                // builder holds duplicate keys; for this bimap, duplicate values also throw.
                return ((ImmutableBiMap.Builder) arg).buildOrThrow();
            }
            case 2: {
                return ((ImmutableRangeSet.Builder) arg).build();
            }
            case 3: {
                return ((ImmutableList.Builder) arg).build();
            }
            case 4: {
                return ((ImmutableSet.Builder) arg).build();
            }
            case 5: {
                return ImmutableListMultimap.copyOf((ListMultimap) arg);
            }
            case 6: {
                return ((ImmutableRangeMap.Builder) arg).build();
            }
            case 7: {
                return ImmutableSetMultimap.copyOf((SetMultimap) arg);
            }
            case 8: {
                // copyOfSorted keeps the TreeMap's comparator and ordering.
                return ImmutableSortedMap.copyOfSorted((TreeMap) arg);
            }
            case 9: {
                return ((ImmutableMap.Builder) arg).buildOrThrow();
            }
            case 10: {
                return ((ImmutableSortedSet.Builder) arg).build();
            }
            case 11: {
                return ((ImmutableListMultimap.Builder) arg).build();
            }
            case 12: {
                return ((ImmutableSetMultimap.Builder) arg).build();
            }
            case 13: {
                // Keeps the LinkedHashMap's insertion order; a null key or value throws
                // NullPointerException.
                return ImmutableMap.copyOf((LinkedHashMap) arg);
            }
            case 14: {
                return ((ImmutableSortedMap.Builder) arg).buildOrThrow();
            }
            case 15: {
                // Cases 15 to 17 and from 21 on only forward the cast argument to the named
                // library helpers and return their result.
                return Comparators.a((Optional) arg);
            }
            case 16: {
                return Comparators.b((Optional) arg);
            }
            case 17: {
                return CrashlyticsReportPersistence.a((File) arg);
            }
            case 18: {
                // Checked cast: a ResultEvent that is not a ResultElement throws
                // ClassCastException.
                return ResultElement.class.cast((ResultEvent) arg);
            }
            case 19: {
                // Returns a read-only view, so later changes to the source list still show
                // through.
                return Collections.unmodifiableList((List) arg);
            }
            case 20: {
                ResultEvent entry = (ResultEvent) arg;
                // Node entries yield their whole text, entries whose tag name is br yield a
                // newline, and any other entry yields an empty string.
                return entry instanceof Node ? ((Node) entry).getWholeText() : entry.hasTagName("br") ? "\n" : "";
            }
            case 21: {
                return MaterialDynamicColors.m1((DynamicScheme) arg);
            }
            case 22: {
                return MaterialDynamicColors.b2((DynamicScheme) arg);
            }
            case 23: {
                return MaterialDynamicColors.M((DynamicScheme) arg);
            }
            case 24: {
                return MaterialDynamicColors.k((DynamicScheme) arg);
            }
            case 25: {
                return MaterialDynamicColors.m((DynamicScheme) arg);
            }
            case 26: {
                return MaterialDynamicColors.o0((DynamicScheme) arg);
            }
            case 27: {
                return MaterialDynamicColors.r((DynamicScheme) arg);
            }
            case 28: {
                return MaterialDynamicColors.e((DynamicScheme) arg);
            }
            default: {
                return MaterialDynamicColors.F((DynamicScheme) arg);
            }
        }
    }
}
