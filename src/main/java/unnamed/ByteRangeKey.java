package unnamed;

import java.util.Arrays;

/**
 * A composite key of an ID, a byte array and two int values.
 *
 * Equality compares the contents of the byte array.
 */
public final class ByteRangeKey {
    /**
     * Two keys are equal only when id, start, length and byte contents all match.
     */
    public final int id;
    /**
     * Stored by reference, so a later change to the caller's array changes this key's equality and
     * hash.
     */
    public final byte[] bytes;
    public final int start;
    public final int length;

    public ByteRangeKey(int id, byte[] bytes, int start, int length) {
        this.id = id;
        this.bytes = bytes;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ByteRangeKey.class == other.getClass()) {
            ByteRangeKey key = (ByteRangeKey) other;
            return this.id == key.id
                && this.start == key.start
                && this.length == key.length
                && Arrays.equals(this.bytes, key.bytes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the whole array, not only start to start + length, which matches equals.
        int hash = 31 * id + Arrays.hashCode(bytes);
        hash = 31 * hash + start;
        return 31 * hash + length;
    }
}
