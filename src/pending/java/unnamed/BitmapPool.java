/*
 * Pools Android bitmaps by byte size, supplying the allocation, release, sizing and reuse checks
 * that AbstractPool calls, and clearing each reused bitmap before it is handed out.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPool extends AbstractPool implements BaseMarkerInterface {
    public BitmapPool(SizeStrategy sizeStrategy, SparseIntPool sparseIntPool, BitmapAllocator bitmapAllocator) {
        super(sizeStrategy, sparseIntPool, bitmapAllocator);
    }

    @Override // unnamed.AbstractPool
    public final Object allocate(int i) {
        // RGB_565 uses 2 bytes per pixel, so a bitmap 1 pixel wide and ceil(i / 2) tall holds at
        // least i bytes; for i = 5 the height is 3, giving 6 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override // unnamed.AbstractPool
    public final void free(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.recycle();
    }

    @Override // unnamed.AbstractPool
    public final int getSizeInBytes(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        return bitmap.getAllocationByteCount();
    }

    @Override // unnamed.AbstractPool
    public final boolean isReusable(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Only live, mutable bitmaps may return to the pool, since eraseColor on reuse needs a
        // mutable bitmap.
        return !bitmap.isRecycled() && bitmap.isMutable();
    }

    @Override // unnamed.AbstractPool
    public final Object obtain(PoolKey poolKey) {
        Bitmap bitmap = (Bitmap) super.obtain(poolKey);
        if (bitmap != null) {
            // Old pixels are erased to 0 so the next caller never sees the previous contents.
            bitmap.eraseColor(0);
        }
        return bitmap;
    }

    /**
     * Bucket size and size key are both the byte count, unchanged.
     */
    @Override // unnamed.AbstractPool
    public final int toBucketSize(int i) {
        return i;
    }

    @Override // unnamed.AbstractPool
    public final int toSizeKey(int i) {
        return i;
    }
}
