/*
 * Acts as an image cache key built from a source string, rotation options and decode options.
 * Equality covers all three parts, and the hash is fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

import com.facebook.common.time.RealtimeSinceBootClock;

public final class BitmapMemoryCacheKey implements CacheKey {
    public final String sourceString;
    public final RotationOptions rotationOptions;
    public final ImageDecodeOptions imageDecodeOptions;
    public final int hash;

    public BitmapMemoryCacheKey(String sourceString, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions) {
        this.sourceString = sourceString;
        this.rotationOptions = rotationOptions;
        this.imageDecodeOptions = imageDecodeOptions;
        // The hash combines the three parts as ((source*961 + rotation)*31 + decode)*961, with int
        // wraparound. For part hashes 1, 2 and 3 this gives 961, then 963*31 = 29853, then
        // 29856*961 = 28691616.
        int sourceHash = this.sourceString.hashCode() * 961;
        int rotationHash = (this.rotationOptions.hashCode() + sourceHash) * 31;
        this.hash = (this.imageDecodeOptions.hashCode() + rotationHash) * 961;
        RealtimeSinceBootClock.get().getClass();
        SystemClock.elapsedRealtime();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Class<?> otherClass = o != null ? o.getClass() : null;

            // Only the exact same class matches, so null and subclass instances compare unequal.
            if (!BitmapMemoryCacheKey.class.equals(otherClass)) {
                return false;
            } else {
                BitmapMemoryCacheKey other = (BitmapMemoryCacheKey) o;
                return Intrinsics.areEqual(this.sourceString, other.sourceString) && Intrinsics.areEqual(this.rotationOptions, other.rotationOptions) && this.imageDecodeOptions.equals(other.imageDecodeOptions);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        // The resize and postprocessor entries print as fixed null text because the key has no
        // such fields.
        return "BitmapMemoryCacheKey(sourceString=" + this.sourceString + ", resizeOptions=null, rotationOptions=" + this.rotationOptions + ", imageDecodeOptions=" + this.imageDecodeOptions + ", postprocessorCacheKey=null, postprocessorName=null)";
    }
}
