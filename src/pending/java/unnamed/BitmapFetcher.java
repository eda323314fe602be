/*
 * Image fetcher that ignores the request and returns its held bitmap, wrapped in a result whose
 * data origin is MEMORY.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFetcher implements ImageFetcher {
    public final Bitmap bitmap;
    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch(FetchContext request) {
        return new ImageResult(new BitmapWrapper(this.bitmap), false, DataOrigin.MEMORY);
    }
}
