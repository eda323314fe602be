/*
 * Holds an index and a timestamp fixed at construction, plus a bitmap that starts null and can be
 * set later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEntry
{
    public final long timestamp;
    public final int index;
    public Bitmap bitmap;
    
    public BitmapEntry(final int index, final long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
