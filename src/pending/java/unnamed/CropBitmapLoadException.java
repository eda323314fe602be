/*
 * Exception for failed sampled-bitmap loads while cropping, holding either a plain message or one
 * built from the source URI and details.
 */
package unnamed;

import android.net.Uri;

public final class CropBitmapLoadException extends ProcessingException {
    public CropBitmapLoadException(String message) {
        super(message);
    }

    public CropBitmapLoadException(Uri uri, String details) {
        super("crop: Failed to load sampled bitmap: " + uri + "\r\n" + details);
    }
}
