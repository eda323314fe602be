/*
 * Interface for a codec that is fed buffers and hands back processed output, with reset, flush and
 * listener hooks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeBufferCodec {
   /**
    * A shared zero-capacity direct buffer in native byte order.
    */
   ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

   default long normalizeOffset(long offset) {
      return offset;
   }

   boolean isEmpty();

   ByteBuffer getBuffer();

   void attach(BufferListener listener);

   void feed(ByteBuffer input);

   BufferResult process(BufferResult output) throws BufferException;

   void flush();

   boolean isActive();

   void reset();
}
