/*
 * Holds the fields of an ID3 MLLT (MPEG location lookup table) frame: the spacing between
 * reference points in bytes and milliseconds, the deviation bit count, and the per-reference byte
 * and millisecond arrays. Equality and hashing cover all five fields, comparing the arrays by
 * content.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationLookupFrame extends Id3Frame {

   public final int bitsForBytesDeviation;
   public final int bytesBetweenReferences;
   public final int[] bytesReferences;
   public final int millisecondsBetweenReferences;
   public final int[] millisecondsReferences;

   public MpegLocationLookupFrame(int bytesBetweenReferences, int millisecondsBetweenReferences, int[] bytesReferences, int[] millisecondsReferences, int bitsForBytesDeviation) {
      super("MLLT");
      this.bytesBetweenReferences = bytesBetweenReferences;
      this.millisecondsBetweenReferences = millisecondsBetweenReferences;
      this.bitsForBytesDeviation = bitsForBytesDeviation;
      this.bytesReferences = bytesReferences;
      this.millisecondsReferences = millisecondsReferences;
   }

   /**
    * Two frames are equal only when both have exactly this class and all three ints and both
    * arrays match; arrays compare element by element, so two null arrays count as equal.
    */
   @Override
   public final boolean equals(Object obj) {
      boolean equal = false;
      if (this == obj) {
         equal = true;
      } else {
         boolean matches = equal;
         if (obj != null) {
            if (this.getClass() != obj.getClass()) {
               matches = equal;
            } else {
               MpegLocationLookupFrame frame = (MpegLocationLookupFrame)obj;
               matches = equal;
               if (this.bytesBetweenReferences == frame.bytesBetweenReferences) {
                  matches = equal;
                  if (this.millisecondsBetweenReferences == frame.millisecondsBetweenReferences) {
                     if (this.bitsForBytesDeviation != frame.bitsForBytesDeviation) {
                        matches = equal;
                     } else if (!Arrays.equals(this.bytesReferences, frame.bytesReferences)) {
                        matches = equal;
                     } else if (!Arrays.equals(this.millisecondsReferences, frame.millisecondsReferences)) {
                        matches = equal;
                     } else {
                        matches = true;
                     }
                  }
               }
            }
         }

         return matches;
      }
      return equal;
   }

   /**
    * Folds the fields as 31 times the running hash plus the next field, starting from 17 (17 times
    * 31 is 527); for example ints 1, 2, 3 and two null arrays give 487681553, and larger values
    * wrap around on overflow.
    */
   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.millisecondsReferences)
         + (Arrays.hashCode(this.bytesReferences) + (this.bitsForBytesDeviation + (this.millisecondsBetweenReferences + (this.bytesBetweenReferences + 527) * 31) * 31) * 31) * 31;
   }
}
