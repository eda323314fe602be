package unnamed;

import java.util.Random;

/**
 * Sends each random draw to the java.util.Random that a subclass returns from getRandom, so the
 * subclass decides the source and its seeding.
 */
public abstract class RandomBase extends RandomBase2 {
    public abstract Random getRandom();

    // Keeps the top bitCount bits of a random int; yields 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // Without the mask, bitCount 0 would shift by 32, which Java reduces to a shift of 0 and
        // so returns the whole int. For 1 to 32 the mask is all ones, so bitCount 4 gives a value
        // from 0 to 15.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    public RandomBase() {
        super(0);
    }
}
