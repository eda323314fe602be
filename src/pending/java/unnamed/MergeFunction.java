/*
 * Binary operator whose mode picks how two partial results are merged, covering Guava builders, a
 * Bloom filter, multisets, stats accumulators and a joined string builder. Modes 1 to 10 and the
 * default call combine on the first builder with the second. Mode 14 throws for any pair, and the
 * default treats both arguments as ImmutableTable builders.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

public final class MergeFunction implements BinaryOperator {
    public final int mode;

    public MergeFunction(int i) {
        this.mode = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Each mode casts both arguments to one type, so a mismatched pair throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                // Modes 0, 11 and 12 call the static helpers a, f and b of the named classes with
                // both values.
                return BloomFilter.a((BloomFilter) obj, (BloomFilter) obj2);
            case 1:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 2:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 3:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 4:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 5:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 6:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 7:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 8:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 9:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 10:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 11:
                return ImmutableSortedMultiset.f((Multiset) obj, (Multiset) obj2);
            case 12:
                return Stats.b((StatsAccumulator) obj, (StatsAccumulator) obj2);
            case 13:
                JoinedStringBuilder joined = (JoinedStringBuilder) obj;
                JoinedStringBuilder other = (JoinedStringBuilder) obj2;
                // Moves the second builder's text onto the end of the first and clears the
                // second's buffer, so argument order sets the result's order and the second must
                // not be reused.
                String text = TextBuffers.asText(other.buffer);
                other.buffer = null;
                // The first builder must still hold a buffer, or this check fails before
                // appending.
                ListUtils.requireNotNull(joined.buffer);
                joined.buffer.append((Object) text);
                return joined;
            case 14:
                // Any call fails, naming both values, e.g. "Conflicting values a and b".
                throw new IllegalStateException("Conflicting values " + obj + " and " + obj2);
            default:
                // Any mode above 14, or below 0, falls through to the table builder merge.
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
