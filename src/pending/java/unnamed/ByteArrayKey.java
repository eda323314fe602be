/*
 * Pairs an IdFrame tag with a byte array and gives the pair content-based equality and hashing.
 * Two keys with equal tags and equal bytes therefore match.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends IdFrame {

    public final byte[] bytes;

    public ByteArrayKey(String tag, byte[] bytes) {
        super(tag);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && ByteArrayKey.class == o.getClass()) {
                ByteArrayKey other = (ByteArrayKey) o;
                return this.value.equals(other.value) && Arrays.equals(this.bytes, other.bytes);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The tag is hashed through mixHash, and the array's content hash is added to it.
        return DateLabelUtils.mixHash(527, 31, this.value) + Arrays.hashCode(this.bytes);
    }
}
