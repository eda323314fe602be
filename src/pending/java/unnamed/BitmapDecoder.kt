/*
 * Decodes a bitmap from one of two kinds of source while holding a permit of a shared PermitLock.
 * The constructor used sets kind, and decodeBitmap checks it to choose a path. Kind 0 runs a
 * BoundTask built from this object on DefaultContext. Kind 1 decodes an ImageDecoder.Source
 * directly and closes the AutoCloseable afterwards.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

class Spinner {
    val kind: Int
    /**
     * source and closeable are typed Any so that both constructors can store their different
     * types; decodeBitmap casts them back according to kind.
     */
    val source: Any
    val closeable: Any
    val mGridView: IGGridRecyclerView
    val mlock: PermitLock

    constructor(
        source: DecodeSource,
        mGridView: IGGridRecyclerView,
        mlock: PermitLock,
        closeable: DecodeSetting
    ) {
        kind = 0
        this.source = source
        this.mGridView = mGridView
        this.mlock = mlock
        this.closeable = closeable
    }

    constructor(
        source: ImageDecoder.Source,
        closeable: AutoCloseable,
        mGridView: IGGridRecyclerView,
        mlock: PermitLock
    ) {
        kind = 1
        this.source = source
        this.closeable = closeable
        this.mGridView = mGridView
        this.mlock = mlock
    }

    // Every decode holds a permit of the shared lock until it has finished.
    suspend fun decodeBitmap(): DecodedImage {
        when (kind) {
            0 -> {
                mlock.acquire()
                try {
                    // The result is cast to DecodedImage, so the task must return one or the cast
                    // throws ClassCastException.
                    return runWithContext(DefaultContext, BlockRunner(BoundTask(4, this), null, 12)) as DecodedImage
                } finally {
                    // Because release sits in finally, the permit is returned even when the decode
                    // throws.
                    mlock.release()
                }
            }
            else -> {
                mlock.acquire()
                try {
                    // the holder is closed once the bitmap has been decoded
                    return (closeable as AutoCloseable?).use {
                        // flag is handed to HeaderDecodedListener, and its value after decoding
                        // goes into the DecodedImage.
                        val flag = BooleanHolder()
                        val bitmap: Bitmap = ImageDecoder.decodeBitmap(
                            source as ImageDecoder.Source,
                            HeaderDecodedListener(this, flag)
                        )
                        DecodedImage(BitmapWrapper(bitmap), flag.value)
                    }
                } finally {
                    mlock.release()
                }
            }
        }
    }
}
