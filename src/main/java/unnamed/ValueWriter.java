package unnamed;

import java.io.Closeable;

/**
 * Sink for indexed values of several types. Being Closeable, it should be closed when writing is
 * done.
 */
public interface ValueWriter extends Closeable {
   void writeDouble(int index, double value);

   void writeLong(int index, long value);

   void writeNull(int index);

   void reset();

   void writeString(int index, String value);

   void writeBytes(int index, byte[] value);
}
