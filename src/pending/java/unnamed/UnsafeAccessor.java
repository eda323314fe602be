/*
 * Wraps a sun.misc.Unsafe instance and declares typed reads and writes at an object plus a long
 * offset, which subclasses must implement. isUsable checks by reflection that the wrapped Unsafe
 * exposes the offset queries and the int, long and object accessors. It returns false for a null
 * Unsafe, and it logs any failed lookup through UnsafeSupport before also returning false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public boolean isUsable() {
        Unsafe unsafe = this.unsafe;
        // A null Unsafe counts as unusable, and nothing is logged.
        if (unsafe == null) {
            return false;
        }
        // getMethod only confirms that each public signature exists; none of these methods is
        // invoked here.
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            // Long.TYPE is the primitive long class, which matches the offset parameter of each
            // accessor.
            Class<?> cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            cls.getMethod("getObject", Object.class, cls2);
            cls.getMethod("putObject", Object.class, cls2, Object.class);
            return true;
        } catch (Throwable th) {
            UnsafeSupport.logMissingMethod(th);
            return false;
        }
    }

    /**
     * Offsets passed to these come from objectFieldOffset, or from arrayBaseOffset plus an index
     * times arrayIndexScale.
     */
    public abstract boolean getBoolean(Object target, long offset);
    public abstract double getDouble(Object target, long offset);
    public abstract float getFloat(Object target, long offset);
    public abstract boolean getBooleanVolatile(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);
    public abstract void putByte(Object target, long offset, byte value);
    public abstract void putDouble(Object target, long offset, double value);
    public abstract void putFloat(Object target, long offset, float value);
    public abstract void putBooleanVolatile(Object target, long offset, boolean value);
    public abstract void putDoubleVolatile(Object target, long offset, double value);
    public abstract void putFloatVolatile(Object target, long offset, float value);
    public abstract boolean isBigEndian();
    public abstract double getDoubleVolatile(Object target, long offset);
    public abstract float getFloatVolatile(Object target, long offset);
}
