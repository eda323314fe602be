/*
 * Referents may be cleared by the garbage collector at any time, so every get() can return null.
 */
package unnamed;

import java.lang.ref.SoftReference;

/**
 * Holds three SoftReferences.
 */
public final class SoftCache {
    public SoftReference firstRef;
    public SoftReference secondRef;
    public SoftReference thirdRef;
}
