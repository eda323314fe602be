/*
 * State for reading timestamps from a program stream: start, last and duration times begin at
 * -9223372036854775807, alongside a clock and a scratch buffer. writeEmptyPayload resets the
 * buffer to an empty array, marks hasPayload and rewinds the input's peek position. parseTimestamp
 * reads a 9-byte header only when its marker bits fit. readIntBigEndian assembles four bytes into
 * an int.
 */
package unnamed;

public final class ProgramTimestampReader {
   public boolean finished;
   public boolean hasPayload;
   public boolean started;
   public final int type;
   public long lastTimeUs;
   public long durationUs;
   public long startTimeUs;
   public final TimestampClock clock;
   public final ParsableByteArray buffer;

   public final void writeEmptyPayload(ExtractorInput extractorInput) {
      // Both branches perform the same reset, so type does not change the result.
      switch (type) {
         case 0:
            byte[] data = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
            buffer.reset(data.length, data);
            hasPayload = true;
            extractorInput.resetPeekPosition();
            break;
         default:
            byte[] data1 = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
            buffer.reset(data1.length, data1);
            hasPayload = true;
            extractorInput.resetPeekPosition();
            break;
         }
   }

   public ProgramTimestampReader(int mode) {
      type = mode;
      // The clock starts at 0.
      clock = new TimestampClock(0L);
      lastTimeUs = -9223372036854775807L;
      startTimeUs = -9223372036854775807L;
      durationUs = -9223372036854775807L;
      buffer = new ParsableByteArray();
   }

   // Peeks at the next 9 bytes and assembles a 33-bit timestamp when the marker bits match;
   // the read position is restored either way.
   public static long parseTimestamp(ParsableByteArray programPacketBuffer) {
      int searchOffset = programPacketBuffer.position;
      // With fewer than 9 bytes left, the buffer is not touched and -9223372036854775807 is
      // returned.
      if (programPacketBuffer.bytesLeft() >= 9) {
         byte[] scratchBytes = new byte[9];
         programPacketBuffer.readBytes(scratchBytes, 0, 9);
         programPacketBuffer.setPosition(searchOffset);
         // 196 is 0b11000100 and 68 is 0b01000100, so the top two bits of byte 0 must be 01 with
         // bit 2 set. Bytes 2 and 4 also need bit 2, byte 5 needs bit 0, and byte 8 needs both low
         // bits.
         if ((Byte.toUnsignedInt(scratchBytes[0]) & 196) == 68
            && (Byte.toUnsignedInt(scratchBytes[2]) & 4) == 4
            && (Byte.toUnsignedInt(scratchBytes[4]) & 4) == 4
            && (Byte.toUnsignedInt(scratchBytes[5]) & 1) == 1
            && (Byte.toUnsignedInt(scratchBytes[8]) & 3) == 3) {
            // Seven slices fill bits 32 down to 0: byte 0 bits 5..3 and 1..0, all of byte 1, byte
            // 2 bits 7..3 and 1..0, all of byte 3, and byte 4 bits 7..3 (3+2+8+5+2+8+5 = 33). For
            // example, bytes 44 01 04 00 04 01 xx xx 03 leave only byte 1's value 1 shifted left
            // by 20, giving 1048576.
            long pcrValue = ((long)Byte.toUnsignedInt(scratchBytes[0]) & 56L) >> 3 << 30
               | ((long)Byte.toUnsignedInt(scratchBytes[0]) & 3L) << 28
               | ((long)Byte.toUnsignedInt(scratchBytes[1]) & 255L) << 20
               | ((long)Byte.toUnsignedInt(scratchBytes[2]) & 248L) >> 3 << 15
               | ((long)Byte.toUnsignedInt(scratchBytes[2]) & 3L) << 13
               | ((long)Byte.toUnsignedInt(scratchBytes[3]) & 255L) << 5
               | (Byte.toUnsignedInt(scratchBytes[4]) & 248L) >> 3;
            return pcrValue;
         }
      }
      return -9223372036854775807L;
   }

   /**
    * Big-endian: bytes 00 00 01 02 at offset give 258. A first byte of 0x80 or more gives a
    * negative int, and offset+3 must lie inside data.
    */
   public static int readIntBigEndian(int offset, byte[] data) {
      return (Byte.toUnsignedInt(data[offset]) << 24)
         | (Byte.toUnsignedInt(data[offset + 1]) << 16)
         | (Byte.toUnsignedInt(data[offset + 2]) << 8)
         | Byte.toUnsignedInt(data[offset + 3]);
   }
}
