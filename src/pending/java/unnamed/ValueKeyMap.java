/*
 * Builds a table from negative long ids to dramerex.cf4 keys once, when the class is initialized,
 * and publishes it in lookup. The static block collects dramerex.lf4 entries in an ImmutableList.
 * Each entry pairs a key (a cf4.a result or a SingleListFactory.of value) with its ids: the
 * earlier entries get their ids from pairOf, and the later ones get a one-element array. Two
 * passes then check every id, first for range and then for repeats, and the second pass fills the
 * HashMap as it goes. A failed check throws InvalidMappingException from the static initializer,
 * so the class fails to initialize and lookup is never assigned.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

/**
 * Declares only static members, so everything it offers comes from the static initializer and the
 * single field.
 */
public abstract class ValueKeyMap {
    /**
     * Maps each id to the a field of the entry that listed it, and is assigned only after both
     * validation passes succeed. HashMap.get returns null for an id that no entry listed.
     */
    public static final HashMap<Long, dramerex.cf4> lookup;

    static {
        // Every pairOf call below receives this value. pairOf writes slots 0 and 1, so it must be
        // at least 2. Any slot from index 2 onward stays 0, and the range check below rejects 0.
        int length = IntHasher.sumOffsets(787879859, 1602730207, -1219426467, 693550658) ^ 0x838775;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Each lf4 holds a key in a and its ids in b, the two fields the loops read. With pairOf,
        // two ids share one key: here -65 and -103 both map to cf4.a(le4.e).
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.e),
                pairOf(length, -65, -103)));
        // The argument to SingleListFactory.of is not itself an id. The ids for this entry come
        // from pairOf, here -112 and -104.
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(0L),
                pairOf(length, -112, -104)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(1L),
                pairOf(length, -56, -13)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(2L),
                pairOf(length, -4, -105)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(3L),
                pairOf(length, -107, -29)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(4L),
                pairOf(length, -67, -113)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(7L),
                pairOf(length, -42, -97)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(-1L),
                pairOf(length, -36, -101)));
        builder = builder.add(new dramerex.lf4(SingleListFactory.of(-2L),
                pairOf(length, -89, -25)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.b),
                pairOf(length, -1, -44)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.d),
                pairOf(length, -99, -43)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.j),
                pairOf(length, -94, -22)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.l),
                pairOf(length, -57, -88)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.p_2),
                pairOf(length, -86, -3)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.u),
                pairOf(length, -111, -10)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.f),
                pairOf(length, -66, -80)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.g),
                pairOf(length, -81, -71)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.h),
                pairOf(length, -47, -82)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.i),
                pairOf(length, -106, -95)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.o),
                pairOf(length, -23, -90)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.q),
                pairOf(length, -30, -31)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.q),
                pairOf(length, -108, -40)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.r),
                pairOf(length, -98, -33)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.v),
                pairOf(length, -20, -55)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.c),
                pairOf(length, -62, -41)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.b),
                pairOf(length, -92, -38)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.d),
                pairOf(length, -52, -76)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.f),
                pairOf(length, -37, -61)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.l),
                pairOf(length, -85, -6)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.r),
                pairOf(length, -2, -77)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.s),
                pairOf(length, -18, -7)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.c),
                pairOf(length, -117, -53)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.b),
                pairOf(length, -17, -93)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.g),
                pairOf(length, -16, -109)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.h),
                pairOf(length, -91, -110)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.j),
                pairOf(length, -24, -72)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.l),
                pairOf(length, -19, -46)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.s),
                pairOf(length, -48, -115)));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.t),
                pairOf(length, -100, -75)));
        // From here on, each entry lists exactly one id in a literal array, so the length from
        // pairOf plays no part.
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.b),
                new long[]{-12}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.h),
                new long[]{-102}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.t),
                new long[]{-21}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.v),
                new long[]{-34}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.m),
                new long[]{-49}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.m),
                new long[]{-26}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.i),
                new long[]{-9}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.n),
                new long[]{-60}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.p),
                new long[]{-79}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.q),
                new long[]{-59}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.p),
                new long[]{-68}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.g),
                new long[]{-39}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.t),
                new long[]{-70}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.e),
                new long[]{-50}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.e),
                new long[]{-96}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.e),
                new long[]{-69}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.o),
                new long[]{-51}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.i),
                new long[]{-84}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.u),
                new long[]{-27}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.c),
                new long[]{-63}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.f),
                new long[]{-83}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.c),
                new long[]{-87}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.r),
                new long[]{-45}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.v),
                new long[]{-116}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.o),
                new long[]{-5}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.d),
                new long[]{-15}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.n),
                new long[]{-118}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.n),
                new long[]{-11}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.i),
                new long[]{-14}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.f),
                new long[]{-78}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.u),
                new long[]{-54}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.oe4.d),
                new long[]{-35}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.s),
                new long[]{-28}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.j),
                new long[]{-58}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.g),
                new long[]{-74}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.k),
                new long[]{-114}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.le4.k),
                new long[]{-32}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.h),
                new long[]{-8}));
        builder = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.ke4.k),
                new long[]{-64}));
        // The final add is chained into build(), which fixes the list order. That order decides
        // which entry reports a repeated id, because the later entry throws.
        ImmutableList keys = builder.add(new dramerex.lf4(dramerex.cf4.a(dramerex.he4.m),
                new long[]{-73})).build();
        // size and index serve the first pass and are reset before the second.
        int size = keys.size();
        int index = 0;
        // Every id must lie within [-118, -1].
        while (index < size) {
            // The loop takes each element as Object and casts it back to Long before comparing it
            // as a long.
            for (Object value : ((dramerex.lf4) keys.get(index)).b) {
                long l = (Long) value;
                // Worked example: -12 passes both tests, 0 fails because 0 > -1, and -119 fails
                // because -119 < -118. This pass covers all entries before the map is built, so a
                // range error wins over a repeat that appears earlier in the list.
                if (l > -1 || l < -118) {
                    // The message joins pe4.a output with the offending id, and 0 is passed as the
                    // exception's second argument.
                    throw new InvalidMappingException(dramerex.pe4.a("") + l, 0);
                }
            }
            index++;
        }
        // Each id may map to only one type.
        HashMap<Long, dramerex.cf4> hashMap = new HashMap<>();
        // Reset here because the range pass left index equal to size. Without the reset, this loop
        // would add nothing and lookup would be empty.
        size = keys.size();
        index = 0;
        while (index < size) {
            // Entries are read in list order, so the first entry to list an id claims it.
            dramerex.lf4 entry = (dramerex.lf4) keys.get(index);
            dramerex.cf4 keyType = entry.a;
            // Every id in this entry maps to the same keyType, so both ids from one pairOf call
            // resolve to one key.
            for (Object value : entry.b) {
                Long l2 = (Long) value;
                // This check must come before put, because put would otherwise silently replace
                // the earlier mapping. For example, if a later entry also listed -65, this test
                // would be true, and the message would show cf4.a(le4.e) as the existing key and
                // the later key as the current one. Boxed Long keys match by value, so equal ids
                // from separate arrays collide.
                if (hashMap.containsKey(l2)) {
                    // String.valueOf yields "null" for a null stored key instead of throwing.
                    String existing = String.valueOf(hashMap.get(l2));
                    String current = keyType.toString();
                    throw new InvalidMappingException(dramerex.pe4.a("") + l2.longValue()
                            + dramerex.pe4.a("") + existing + dramerex.pe4.a("") + current, 0);
                }
                // The put runs only after the repeat check, so the map never holds one id twice.
                hashMap.put(l2, keyType);
            }
            index++;
        }

        // The same HashMap is published without a wrapper, so a put through lookup changes it for
        // every reader.
        lookup = hashMap;
    }

    /** Creates an array of the given length whose first two slots hold the given ids. */
    private static long[] pairOf(int length, long first, long second) {
        // A new long array starts zero-filled, which is why slots past index 1 hold 0. A length
        // below 2 makes one of the two writes throw ArrayIndexOutOfBoundsException, and a negative
        // length throws NegativeArraySizeException here.
        long[] values = new long[length];
        values[0] = first;
        values[1] = second;
        return values;
    }

}
