package unnamed;

/**
 * The kind of a serial descriptor (SerialDescriptor.getKind; SharedInstances are two of them),
 * and the hex writer Uuid.toString uses.
 */
public abstract class ScopeProvider {

    /**
     * Writes bytes startIndex until endIndex of value (byte 0 is the most significant) into dst
     * from dstOffset as two lowercase hex digits each.
     */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int dstIndex = dstOffset;
        for (int reversedIndex = 7 - startIndex; reversedIndex >= 8 - endIndex; reversedIndex--) {
            int b = (int) ((value >> (reversedIndex << 3)) & 0xFF);
            dst[dstIndex++] = (byte) Character.forDigit(b >> 4, 16);
            dst[dstIndex++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }
}
