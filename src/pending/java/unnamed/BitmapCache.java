/*
 * Keeps a bit mask over the elements of a serial descriptor. The first constructor marks every
 * slot beyond the element count as already set: it uses one long for up to 64 elements, and extra
 * words beyond that. The second constructor fills the same fields with a context and other values
 * for a separate use.
 */
package unnamed;

import android.content.Context;

public final class BitmapCache {
    public static final long[] EMPTY_LONGS = new long[0];
    public Object source;
    public long bits;
    public final Object lock;
    public final Object words;

    public BitmapCache(SerialDescriptor serialDescriptor, ElementReader reader) {
        this.source = serialDescriptor;
        this.lock = reader;
        int d = ((SerialDescriptor) this.source).getElementsCount();
        // Bits past the element count are pre-set so they never count as missing.
        if (d <= 64) {
            // Java shifts a long by the count mod 64, so -1L << 64 would equal -1L and mark every
            // slot as set. That is why d == 64 uses 0L. For d = 3, -1L << 3 leaves only bits 0 to
            // 2 clear.
            this.bits = d == 64 ? 0L : -1L << d;
            this.words = EMPTY_LONGS;
            return;
        } else
        {
            this.bits = 0L;
            // bits covers elements 0 to 63, and the array covers the rest. For d = 100 that is one
            // word, and -1L << 100 acts as -1L << 36, leaving bits 0 to 35 (elements 64 to 99)
            // clear.
            long[] words = new long[(d - 1) >>> 6];
            if ((d & 63) != 0) {
                words[(d >>> 6) - 1] = -1L << d;
            }
            this.words = words;
            return;
        }
    }

    public BitmapCache(Context context) {
        this.bits = 41943040L;
        this.lock = new ColorGenerator(13);
        this.words = context;
    }
}
