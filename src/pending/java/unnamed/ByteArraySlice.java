/*
 * Exposes a bounded window of a byte array as a ByteString2, validating offset and length once at
 * construction so reads can index the shared array directly at offset plus index.
 */
package unnamed;

public final class ByteArraySlice extends ByteString2 {
  public final int offset;

  public final int length;

  public ByteArraySlice(final byte[] data, int offset, int length) {
    super(data);
    ByteString2.checkRange(offset, offset + length, data.length);
    this.offset = offset;
    this.length = length;
  }

  @Override public final byte byteAt(int index) {
    int length = this.length;
    // Single check covering both index < 0 and index >= length
    if ((length - (index + 1) | index) >= 0) {
      return this.bytes[this.offset + index];
    }

    if (index < 0) {
      ErrorHelper.throwArrayIndexOutOfBounds(
          MixedUtils.joinIntWithString(index, "Index < 0: "));
      // Reached only if the helper returns; it satisfies the return type.
      return 0;
    } else {
      ErrorHelper.throwArrayIndexOutOfBounds(
          MixedUtils.joinIntPairWithStrings(index, length, "Index > length: ", ", "));
      return 0;
    }
  }

  @Override public final void copyTo(int count, byte[] target) {
    System.arraycopy(this.bytes, this.offset, target, 0, count);
  }

  @Override public final int getOffset() {
    return this.offset;
  }

  @Override public final byte byteAtUnchecked(int index) {
    return this.bytes[this.offset + index];
  }

  @Override public final int size() {
    return this.length;
  }
}
