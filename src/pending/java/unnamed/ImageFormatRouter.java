/*
 * Decoder that picks a format-specific decoder for each input and falls back to a DefaultDecoder
 * built around this router. The format comes from the input; when it is missing or c.c, it is read
 * from the input's stream and cached on the input. decodeFromStream builds a StaticBitmapImage
 * from a byte reference made by the stream decoder factory, using the input's width and height.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class ImageFormatRouter implements DecoderAdapter {
    public final DefaultDecoder decoder;
    public final HashMap decodersByFormat;
    public final StreamDecoderFactory streamDecoder;

    @Override
    public final DecodedImage decode(DecoderInput decoderInput, int width, SampleFlags sampleFlags, DecodeOptions decodeOptions) {
        decodeOptions.getClass();
        decoderInput.ensureReadable();
        com.facebook.imageformat.c imageFormat = decoderInput.imageFormat;
        // A null format or c.c causes a read from the stream, and the result is stored on the
        // input so later decodes skip it. When openStream returns null, the format stays
        // unchanged.
        if (imageFormat == null || imageFormat == com.facebook.imageformat.c.c) {
            InputStream inputStream = decoderInput.openStream();
            if (inputStream != null) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    imageFormat = com.facebook.imageutils.c.d(inputStream);
                } catch (IOException exception) {
                    ThrowableLogger.log(exception);
                    throw null;
                }
                decoderInput.imageFormat = imageFormat;
            }
        }
        // Looks up the format in the map; a format with no entry, null included, goes to the
        // default decoder.
        DecoderAdapter nextDecoder = (DecoderAdapter) decodersByFormat.get(imageFormat);
        if (nextDecoder != null) {
            return nextDecoder.decode(decoderInput, width, sampleFlags, decodeOptions);
        }
        return decoder.decode(decoderInput, width, sampleFlags, decodeOptions);
    }

    public final StaticBitmapImage decodeFromStream(DecoderInput decoderInput, DecodeOptions decodeOptions) {
        // Creates the byte reference from the input, limited by decodeOptions.maxSize.
        ByteRef byteRef = streamDecoder.create(decoderInput, decodeOptions.maxSize);
        StaticBitmapImage image;
        try {
            byteRef.getClass();
            SampleFlags flags = SampleFlags.DEFAULT;
            decoderInput.ensureReadable();
            int imageWidth = decoderInput.width;
            decoderInput.ensureReadable();
            int imageHeight = decoderInput.height;
            image = new StaticBitmapImage(
                byteRef,
                flags,
                imageWidth,
                imageHeight
            );
            // The is_rounded extra is set to false only when StaticBitmapImage lists that key.
            if (StaticBitmapImage.extraKeys.contains("is_rounded")) {
                image.extras.put("is_rounded", Boolean.FALSE);
            }
        } catch (Throwable e) {
            ByteRef.release(byteRef);
            throw e;
        }
        // On success, this method's reference is closed only after the image has been built from
        // it.
        byteRef.close();
        return image;
    }

    public ImageFormatRouter(StreamDecoderFactory streamDecoder, HashMap generators) {
        // The fallback decoder is given a reference to this router.
        this.decoder = new DefaultDecoder(this);
        this.streamDecoder = streamDecoder;
        this.decodersByFormat = generators;
    }
}
