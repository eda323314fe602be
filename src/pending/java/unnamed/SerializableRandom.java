/*
 * Serializable random source that forwards each supported call to the static
 * RandomBase2.defaultRandom, so all instances draw from one shared generator. nextGaussian, the
 * ranged nextInt(origin, bound) and nextPositiveLong return no value; their throw null raises a
 * NullPointerException instead.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase2 implements Serializable {
    @Override
    public final int nextInt(int from) {
        return RandomBase2.defaultRandom.nextInt(from);
    }

    @Override
    public final double nextDouble() {
        return RandomBase2.defaultRandom.nextDouble();
    }

    @Override
    public final double nextGaussian() {
        throw null;
    }

    @Override
    public final double nextExponential() {
        return RandomBase2.defaultRandom.nextExponential();
    }

    @Override
    public final int nextInt() {
        return RandomBase2.defaultRandom.nextInt();
    }

    @Override
    public final int nextBits(int bits) {
        return RandomBase2.defaultRandom.nextBits(bits);
    }

    @Override
    public final int nextInt(int origin, int bound) {
        throw null;
    }

    @Override
    public final long nextLong() {
        return RandomBase2.defaultRandom.nextLong();
    }

    @Override
    public final long nextPositiveLong() {
        throw null;
    }
}
