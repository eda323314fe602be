/*
 * Reads a stream with two cursors: the read position that read and skip calls advance, and a peek
 * position that peek calls advance and resetPeekPosition returns to the read position. Variants
 * taking allowEndOfInput return a boolean instead of having no result.
 */
package unnamed;

public interface ExtractorInput extends DataReader {
  boolean advancePeekPosition(
      int length, boolean allowEndOfInput);

  boolean peekFully(byte[] target, int offset, int length,
                    boolean allowEndOfInput);

  void resetPeekPosition();

  long getPeekPosition();

  long getPosition();

  long getLength();

  void skipIfPossible(int length);

  int skipBytes(int length);

  boolean readFully(byte[] target, int offset, int length,
                    boolean allowEndOfInput);

  void readFully(byte[] target, int offset, int length);

  int read2(byte[] target, int offset, int length);

  void skipFully(int length);

  void peekFully(byte[] target, int offset, int length);
}
