/*
 * Value key for a media period: a period uid, an ad group index and an ad index within that group,
 * a window sequence number and a next index, where -1 means unset. The shorter constructors set
 * the unset fields to -1. equals compares all five fields, while matchesIgnoringSequence compares
 * every field except nextIndex.
 */
package unnamed;

public final class Reporter {
   public final int adGroupIndex;
   public final int adIndexInAdGroup;
   public final int nextIndex;
   public final Object periodUid;
   public final long windowSequenceNumber;

   /**
    * periodUid must be non-null, because withPeriodUid, matchesIgnoringSequence and hashCode call
    * methods on it.
    */
   public Reporter(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextIndex) {
      this.periodUid = periodUid;
      this.adGroupIndex = adGroupIndex;
      this.adIndexInAdGroup = adIndexInAdGroup;
      this.windowSequenceNumber = windowSequenceNumber;
      this.nextIndex = nextIndex;
   }

   public Reporter(long windowSequenceNumber, int nextIndex, Object periodUid) {
      this(periodUid, -1, -1, windowSequenceNumber, nextIndex);
   }

   public Reporter(Object periodUid, long windowSequenceNumber) {
      this(periodUid, -1, -1, windowSequenceNumber, -1);
   }

   public Reporter(Object periodUid) {
      this(periodUid, -1L);
   }

   /**
    * Returns this same instance when the uid is equal and so avoids allocating; otherwise it
    * copies the other four fields unchanged.
    */
   public final Reporter withPeriodUid(Object newPeriodUid) {
      return this.periodUid.equals(newPeriodUid) ? this : new Reporter(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextIndex);
   }

   public final boolean matchesIgnoringSequence(Reporter other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         boolean matches;
         // nextIndex is not compared here; equals adds that check on top of this one.
         if (this.periodUid.equals(other.periodUid) && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && this.windowSequenceNumber == other.windowSequenceNumber) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
   }

   public final boolean isAd() {
      boolean ad;
      // Any key made by the shorter constructors has adGroupIndex -1 and so is never an ad.
      if (this.adGroupIndex != -1) {
         ad = true;
      } else {
         ad = false;
      }

      return ad;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean isReporter = obj instanceof Reporter;
         boolean result = false;
         if (!isReporter) {
            return false;
         } else {
            Reporter other = (Reporter)obj;
            if (this.matchesIgnoringSequence(other) && this.nextIndex == other.nextIndex) {
               result = true;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 17 (527 is 17 * 31) and folds in each field with 31, keeping only the low 32
      // bits of windowSequenceNumber; it uses the same five fields as equals, so equal keys hash
      // alike.
      return ((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31 + (int)this.windowSequenceNumber) * 31 + this.nextIndex;
   }
}
