/*
 * A Coil transformation that approximates a blur by shrinking the bitmap and scaling it back with
 * bilinear filtering.
 */
package unnamed

import android.graphics.Bitmap

import coil3.size.Size
import coil3.transform.Transformation

/**
 * Blurs a picture that Coil loads: the Facebook story's background copy behind the sharp one
 * (FacebookStoryFragment). The bitmap is shrunk to a sixteenth and scaled back up with filtering.
 */
class BlurTransformation : Transformation() {
    /**
     * The key is constant, so every instance counts as the same transformation in Coil's cache
     * keys.
     */
    override val cacheKey: String = "blur"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // maxOf keeps each side at least one pixel. A 10×40 input shrinks to 1×2, not 0×2, which
        // createScaledBitmap would reject.
        val small = Bitmap.createScaledBitmap(input, maxOf(1, input.width / 16), maxOf(1, input.height / 16), true)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
