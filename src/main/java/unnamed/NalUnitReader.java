/*
 * Collects bytes into a growable buffer held in data, but only while writing is set. writePosition
 * marks the next free index, and -1 marks the fields that have not been set yet.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitReader {

  public static final byte[] NAL_UNIT_START_CODE = {0x00, 0x00, 0x01};

  public int typeCode;
  public boolean writing;
  public Object data;
  public int writePosition;
  public int prefixLength;

  public NalUnitReader() {
    this.typeCode = -1;
    this.writePosition = -1;
    this.prefixLength = -1;
  }

  public void appendData(byte[] source, int start, int end) {
    if (!writing) {
      return;
    }

    int length = end - start;
    byte[] buffer = (byte[]) data;
    // The buffer grows to double the needed size. For example, 10 bytes held plus 8 appended into
    // a 12-byte buffer gives a 36-byte buffer, so repeated appends rarely copy.
    if (buffer.length < writePosition + length) {
      buffer = Arrays.copyOf(buffer, (writePosition + length) * 2);
      data = buffer;
    }

    System.arraycopy(source, start, buffer, writePosition, length);
    writePosition += length;
  }

  public NalUnitReader(int i) {
  }
}
