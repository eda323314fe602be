/*
 * Immutable pair of longs, read directly from its first and second fields.
 */
package unnamed;

public final class LongPair {
    public final long first, second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
