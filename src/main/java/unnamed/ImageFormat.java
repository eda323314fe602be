/*
 * Pairs each screenshot format with the Bitmap compression that writes it; JPEG is lossy and uses
 * the quality passed to compress, while PNG ignores quality.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The formats a screenshot is saved in (the "screenshot_mime_type" preference holds the name):
 * PNG first, so the file extension and mime type follow the ordinal.
 */
public enum ImageFormat {
    PNG(Bitmap.CompressFormat.PNG),
    JPEG(Bitmap.CompressFormat.JPEG);

    private final Bitmap.CompressFormat compressFormat;

    ImageFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }
}
