/*
 * Decoder input buffer with an added timestamp field.
 */
package unnamed;

public final class TimedBuffer extends DecoderInputBuffer {

  public long timestamp;

  public TimedBuffer(int bufferReplacementMode) {
    super(bufferReplacementMode);
  }
}
