/*
 * Reads and writes float, double and boolean values at raw offsets in objects through
 * sun.misc.Unsafe and MemoryUtil. Every switch gives case 0 and default identical bodies, so the
 * variant passed to the constructor changes no result here. Floating-point values travel as their
 * raw long or int bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final double getDoubleVolatile(Object obj, long offset) {
        Unsafe unsafe = this.unsafe;
        switch (this.variant) {
            case 0:
            default:
                // Reads the eight bytes at the offset with getLong and reinterprets those bits as
                // a double.
                return Double.longBitsToDouble(unsafe.getLong(obj, offset));
        }
    }

    @Override
    public final float getFloatVolatile(Object target, long offset) {
        int variant = this.variant;
        Unsafe unsafe = this.unsafe;
        switch (variant) {
            case 0:
            default:
                // Reads the four-byte int at the offset and reinterprets those bits as a float.
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
    }

    @Override
    public final void putBooleanVolatile(Object target, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                // MemoryUtil.bigEndian chooses which byte-order helper writes the boolean.
                if (MemoryUtil.bigEndian) {
                    MemoryUtil.putBooleanBigEndian(target, offset, value);
                    return;
                } else {
                    MemoryUtil.putBooleanLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (MemoryUtil.bigEndian) {
                    MemoryUtil.putBooleanBigEndian(target, offset, value);
                    return;
                } else {
                    MemoryUtil.putBooleanLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void putDoubleVolatile(Object target, long offset, double value) {
        Unsafe unsafe;
        int variant = this.variant;
        switch (variant) {
            case 0:
            default:
                unsafe = this.unsafe;
                // doubleToLongBits folds every NaN into one canonical bit pattern before the long
                // is stored.
                long doubleToLongBits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, doubleToLongBits);
                return;
        }
    }

    @Override
    public final void putFloatVolatile(Object target, long offset, float value) {
        int variant = this.variant;
        Unsafe unsafe = this.unsafe;
        switch (variant) {
            case 0:
            default:
                // floatToIntBits likewise stores any NaN as the single canonical float NaN
                // pattern.
                unsafe.putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public final boolean getBooleanVolatile(Object obj, long offset) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.bigEndian) {
                    // The helpers take the offset before the object, the reverse of this method's
                    // parameter order.
                    return MemoryUtil.getBooleanBigEndian(offset, obj);
                }
                return MemoryUtil.getBooleanLittleEndian(offset, obj);
            default:
                if (MemoryUtil.bigEndian) {
                    return MemoryUtil.getBooleanBigEndian(offset, obj);
                }
                return MemoryUtil.getBooleanLittleEndian(offset, obj);
        }
    }
}
