/*
 * Wraps one byte and treats it as unsigned, 0 to 255, for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable<UnsignedByte> {
   public final byte value;

   public UnsignedByte(byte value) {
      this.value = value;
   }

   @Override
   public int compareTo(UnsignedByte other) {
      byte ownValue = this.value;
      byte otherValue = other.value;
      // Masking with 255 drops the sign, so byte -1 compares as 255 and ranks above byte 127.
      return Intrinsics.compare(ownValue & 255, otherValue & 255);
   }

   @Override
   public boolean equals(Object other) {
      boolean isUnsignedByte = other instanceof UnsignedByte;
      boolean result = false;
      if(isUnsignedByte) {
         byte ownValue = this.value;
         byte otherValue = ((UnsignedByte)other).value;
         // Raw byte equality is enough because the mapping to 0–255 is one-to-one.
         if(ownValue == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Byte.hashCode(this.value);
   }

   @Override
   public String toString() {
      // Prints the unsigned value, so byte -128 shows as 128.
      return String.valueOf(this.value & 255);
   }
}
