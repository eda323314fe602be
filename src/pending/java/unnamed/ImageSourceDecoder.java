/*
 * Turns an in-memory source into a decode result, chosen by type. Type 0 treats the source as a
 * byte array written into a MemoryBuffer. Type 1 wraps a ByteBuffer both as a byte source and as a
 * channel reader. Any other value treats the source as a Drawable. Every branch reports MEMORY as
 * the data source, and only the drawable branch reads the options' size, config and resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ImageSourceDecoder implements Decoder {
    public final Object source;
    public final DecodeOptions options;
    public final int type;

    public ImageSourceDecoder(Object source, DecodeOptions options, int type) {
        this.type = type;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object decode(DecodeContext ctx) {
        switch (type) {
            case 0: {
                MemoryBuffer buffer = new MemoryBuffer();
                byte[] bytes = (byte[]) source;
                buffer.write(bytes, 0, bytes.length);

                MessageSender sender = options.sender;
                SourceFetcher fetcher = new SourceFetcher(buffer, sender, null);

                return new DecodeResult(fetcher, null, DataSource.MEMORY);
            }
            case 1: {

                ByteBuffer byteBuffer = (ByteBuffer) source;
                ByteBufferSource ber = new ByteBufferSource(byteBuffer);
                ByteSource buffered = new ByteSource(ber);
                MessageSender sender = options.sender;

                // The same ByteBuffer backs both the buffered source and this reader, which is
                // passed as the fetcher's third argument where case 0 passes null.
                ByteBufferReader byteChannel = new ByteBufferReader(byteBuffer);

                SourceFetcher fetcher = new SourceFetcher(buffered, sender, byteChannel);

                return new DecodeResult(fetcher, null, DataSource.MEMORY);

            }
            default: {
                Drawable drawable = (Drawable) source;
                Bitmap.Config[] bitmapConfigs = ConfigValues.configs;

                // Set only for vector and animated drawables; the same flag is passed into the
                // result, marking that the drawable was rasterized.
                boolean emptyList = false;

                if ((drawable instanceof VectorDrawable) || (drawable instanceof AnimatedDrawableWrapper)) {
                    emptyList = true;
                }

                // Vector and animated drawables are rasterized to a bitmap first
                if (emptyList) {
                    // The target size comes from the options' width and height plus a default size
                    // looked up from the options; the last argument is true only when precision is
                    // INEXACT.
                    Bitmap bitmap = ViewFinder.drawableToBitmap(drawable, BitmapConfigs.from(options), options.width, options.height,
                            (ImageSize) Defaults.get(options, ImageDefaults.size), options.precision == MatchType.INEXACT);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }

                // Other drawables reach this wrapping step unchanged.
                SizedDrawable drawable2 = ImageSizeFactory.wrap(drawable);
                return new DrawableResult(drawable2, emptyList, DataSource.MEMORY);
            }
        }
    }
}
