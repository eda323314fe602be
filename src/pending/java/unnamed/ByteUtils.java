/*
 * Shared byte constants, a shared UTF-8 charset and an empty array, plus a long-to-int hash and a
 * null-check helper.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {

   public static final Charset UTF_8;
   public static final byte[] EMPTY;
   static {
      Charset.forName("US-ASCII");
      UTF_8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY = new byte[0];
      ByteBuffer.wrap(EMPTY);

      try {
         // An InvalidMessageException here is rethrown unchecked, so class initialization fails.
         new ByteArrayDecoder(EMPTY, 0, 0, false).pushLimit(0);
      } catch (InvalidMessageException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public static int hashLong(long value) {
      // XORs the high 32 bits into the low, e.g. 0x100000001 gives 0.
      return (int)(value ^ value >>> 32);
   }

   public static void checkNotNull(Object value, String message) {
      if (value != null) {
         return;
      }
      Objects3.throwNullPointer(message);
   }
}
