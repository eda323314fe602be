/*
 * Tracks which element indices of a serial descriptor have been seen, storing the first 64 in one
 * long and higher ones in an array of words. nextClearBit hands out unseen indices in ascending
 * order. It marks each one as seen and returns it only when the bound readIfAbsent predicate
 * accepts it.
 */
package unnamed;

public final class BitSetTracker {
    public final BitmapCache bits;
    public boolean finished;

    public BitSetTracker(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        this.bits = new BitmapCache(serialDescriptor, new IndexPredicate(2, this, BitSetTracker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3));
    }

    public final void setBit(int i) {
        BitmapCache bitmapCache = this.bits;
        if (i < 64) {
            bitmapCache.bits = (1L << i) | bitmapCache.bits;
            return;
        }
        // Index 70 goes to word 0, bit 6; index 130 to word 1, bit 2. An index past the words
        // array throws ArrayIndexOutOfBoundsException.
        int i2 = (i >>> 6) - 1;
        long[] words = (long[]) bitmapCache.words;
        words[i2] = (1L << (i & 63)) | words[i2];
    }

    public final int nextClearBit() {
        BitmapCache bitmapCache = this.bits;
        IndexPredicate indexPredicate = (IndexPredicate) bitmapCache.lock;
        SerialDescriptor serialDescriptor = (SerialDescriptor) bitmapCache.source;
        int elementsCount = serialDescriptor.getElementsCount();
        while (true) {
            long j = bitmapCache.bits;
            if (j != -1) {
                // The lowest clear bit is the count of trailing zeros of the inverted word: bits
                // 0b0111 give index 3. It is marked before the predicate runs, so a rejected index
                // is never offered again.
                int numberOfTrailingZeros = Long.numberOfTrailingZeros(~j);
                bitmapCache.bits |= 1L << numberOfTrailingZeros;
                if (((Boolean) indexPredicate.invoke(serialDescriptor, Integer.valueOf(numberOfTrailingZeros))).booleanValue()) {
                    return numberOfTrailingZeros;
                }
            } else {
                // Higher words are searched only when the descriptor has more than 64 elements;
                // each word's progress is written back both on return and once the word fills.
                if (elementsCount > 64) {
                    long[] words = (long[]) bitmapCache.words;
                    int length = words.length;
                    for (int i = 0; i < length; i++) {
                        int i2 = (i + 1) * 64;
                        long j2 = words[i];
                        while (j2 != -1) {
                            int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(~j2);
                            j2 |= 1L << numberOfTrailingZeros2;
                            int i3 = numberOfTrailingZeros2 + i2;
                            if (((Boolean) indexPredicate.invoke(serialDescriptor, Integer.valueOf(i3))).booleanValue()) {
                                words[i] = j2;
                                return i3;
                            }
                        }
                        words[i] = j2;
                    }
                }
                // -1 once no unmarked index remains to offer.
                return -1;
            }
        }
    }
}
