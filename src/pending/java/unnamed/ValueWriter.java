/*
 * Declares writes by index of doubles, longs, nulls, strings and byte arrays, plus reset and
 * close. Its nested InlineEncoder puts one value into a JsonTreeEncoder under a fixed key. In mode
 * 1 it writes bytes, shorts, ints and longs as unsigned decimal text; in mode 0 it writes strings
 * tagged with a descriptor. Every other write goes to AbstractValueEncoder.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
   void writeDouble(int index, double value);

   void writeLong(int index, long value);

   void writeNull(int index);

   void reset();

   void writeString(int index, String value);

   void writeBytes(int index, byte[] value);

   final class InlineEncoder extends AbstractValueEncoder {
      public final Object value;
      public final String key;
      public final int mode;
      public final JsonTreeEncoder connection;

      /**
       * Mode 1, for unsigned numbers: value keeps the connection's schema, which getSchema
       * returns.
       */
      public InlineEncoder(JsonTreeEncoder connection, String key) {
         this.mode = 1;
         this.connection = connection;
         this.key = key;
         this.value = connection.format.schema;
      }

      /**
       * Mode 0, for strings: value keeps the descriptor that each written literal carries.
       */
      public InlineEncoder(JsonTreeEncoder connection, String key, SerialDescriptor serialDescriptor) {
         this.mode = 0;
         this.connection = connection;
         this.key = key;
         this.value = serialDescriptor;
      }

      @Override
      public void writeByte(byte value) {
         switch (this.mode) {
            // Masking reads the byte as unsigned, so -1 is written as 255.
            case 1 -> writeRaw(String.valueOf(value & 255));
            default -> super.writeByte(value);
         }
      }

      @Override
      public void writeShort(short value) {
         switch (this.mode) {
            case 1 -> writeRaw(String.valueOf(value & 65535));
            default -> super.writeShort(value);
         }
      }

      @Override
      public void writeInt(int value) {
         switch (this.mode) {
            // Widening and then keeping the low 32 bits gives the unsigned value, so -1 becomes
            // 4294967295.
            case 1 -> writeRaw(Long.toString(((long) value) & 4294967295L, 10));
            default -> super.writeInt(value);
         }
      }

      @Override
      public void writeLong(long longValue) {
         String string;
         switch (this.mode) {
            case 1 -> {
               if (longValue == 0) {
                  string = "0";
               } else if (longValue > 0) {
                  string = Long.toString(longValue, 10);
               } else {
                  // A negative long is read as unsigned, its value plus 2^64. Shifting right
                  // without sign and dividing by 5 gives that value divided by 10, and the
                  // wrapping subtraction leaves the last digit. For -1, x is 1844674407370955161
                  // and the last digit is 5, giving 18446744073709551615.
                  char[] dst = new char[64];
                  long x = (longValue >>> 1) / 5;
                  int k = 63;
                  dst[63] = Character.forDigit((int) (longValue - (x * 10)), 10);
                  while (x > 0) {
                     k--;
                     dst[k] = Character.forDigit((int) (x % 10), 10);
                     x /= 10;
                  }
                  string = new String(dst, k, 64 - k);
               }
               writeRaw(string);
            }
            default -> super.writeLong(longValue);
         }
      }

      @Override
      public void writeString(String value) {
         switch (this.mode) {
            case 0 -> {
               // Throws NullPointerException on a null string before anything is stored.
               value.getClass();
               JsonLiteral jsonLiteral = new JsonLiteral(value, false, (SerialDescriptor) this.value);
               this.connection.putElement(jsonLiteral, this.key);
            }
            default -> super.writeString(value);
         }
      }

      @Override
      public final ConfigHelper getSchema() {
         switch (this.mode) {
            case 0 -> {
               return this.connection.format.schema;
            }
            default -> {
               return (ConfigHelper) this.value;
            }
         }
      }

      /**
       * Every mode-1 number ends here, as a literal with no descriptor stored under key.
       */
      public void writeRaw(String content) {
         content.getClass();
         JsonLiteral jsonLiteral = new JsonLiteral(content, false, null);
         this.connection.putElement(jsonLiteral, this.key);
      }
   }
}
