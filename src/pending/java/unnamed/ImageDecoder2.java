/*
 * Contract for a named image decoder that checks whether it can decode input, decodes into a
 * Resource in a given color space, and handles format headers.
 */
package unnamed;

import android.graphics.ColorSpace;

public interface ImageDecoder2 {
    boolean canDecode(EncodedInput input, DecodeOptions opts);

    Resource decode(EncodedInput input, DecodeParams op, DecodeOptions opts, ColorSpace colorSpace);

    String getName();

    void processHeader(com.facebook.imageformat.c imageFormat);

    boolean isSupported(com.facebook.imageformat.c imageFormat);
}
