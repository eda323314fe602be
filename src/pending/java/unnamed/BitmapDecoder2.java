/*
 * Decodes one compressed image per input buffer into a bitmap on an output buffer, capping the
 * decoded size by the display size. decode reports failures by returning a DecoderException rather
 * than throwing; a null return means the bitmap and timestamp were written.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes image data into a {@link Bitmap}. */
public final class BitmapDecoder2 extends SimpleDecoder {

  public final Context context;
  public final int maxSize;

  public BitmapDecoder2(Context context) {
    // One input and one output buffer slot are handed to the base decoder.
    super(new DecoderInputBuffer[1], new ImageOutputBuffer[1]);
    this.context = context;
    // With -1 the cap is worked out again on every decode.
    maxSize = -1;
  }

  @Override
  public final DecoderInputBuffer createInputBuffer() {
    return new DecoderInputBuffer(1);
  }

  @Override
  public final DecoderOutputBuffer createOutputBuffer() {
    return new ImageOutputBuffer(this);
  }

  @Override
  public final DecoderException createUnexpectedDecodeException(Throwable error) {
    return new DecodeException2("Unexpected decode error", error);
  }

  @Override
  public final DecoderException decode(
      DecoderInputBuffer inputBuffer, DecoderOutputBuffer buffer, boolean reset) {
    ImageOutputBuffer outputBuffer = (ImageOutputBuffer) buffer;
    ByteBuffer inputBufferData = Preconditions.checkNotNull(inputBuffer.data);
    // The decoder reads the backing array directly, so the data must be array-backed and start at
    // array index 0.
    Preconditions.checkState(inputBufferData.hasArray());
    Preconditions.checkArgument(inputBufferData.arrayOffset() == 0);
    try {
      int maxOutputSize = maxSize;
      if (maxOutputSize == -1) {
        if (context != null) {
          Point maxDisplaySize = Dispatcher.getDisplaySize(context);
          int maxWidth = maxDisplaySize.x;
          int maxHeight = maxDisplaySize.y;
          Format format = inputBuffer.format;
          if (format != null) {
            // Tiled images multiply the display bound by the tile count on that axis; -1 means no
            // count is set.
            if (format.tileCountHorizontal != -1) {
              maxWidth *= format.tileCountHorizontal;
            }
            if (format.tileCountVertical != -1) {
              maxHeight *= format.tileCountVertical;
            }
          }
          // Example: a 1080x2400 display with no tiling gives max(1080, 2400) * 2 - 1 = 4799; with
          // 4 horizontal tiles the width becomes 4320 and the cap stays 4799.
          maxOutputSize = Math.max(maxWidth, maxHeight) * 2 - 1;
        } else {
          // Without a context the cap falls back to 4096.
          maxOutputSize = 4096;
        }
      }
      outputBuffer.bitmap =
          BitmapFactoryUtil.decode(
              inputBufferData.array(), inputBufferData.remaining(), maxOutputSize);
    } catch (ImageDecodeFailure cause) {
      return new DecodeException2("Could not decode image data with BitmapFactory.", cause);
    } catch (IOException cause) {
      return new DecodeException2(cause);
    }
    // The output takes the input timestamp so the frame keeps its presentation time.
    outputBuffer.timeUs = inputBuffer.timeUs;
    return null;
  }

}
