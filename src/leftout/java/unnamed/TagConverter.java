// Members of unnamed.TagConverter left out of the build: another version's half of this merged class (its ads protobuf enum lookups over dramerex.at2/aa0/x31 and the EnumNumberLookup, PreferenceSummaryDelegate, ByteRangeCopier and UiThreadTimingSource methods, only reached from another version's KindedRunnable case); this version keeps the Room converters in src/pending/java/unnamed/TagConverter.java.
package unnamed;

import java.util.List;

/**
 * code chooses the enum family used by findValueByNumber.
 */
public final class TagConverter implements EnumNumberLookup, PreferenceSummaryDelegate, ByteRangeCopier, UiThreadTimingSource {
   /**
    * Never returns null. code 8 uses at2, code 9 uses aa0, and any other code uses x31, each with
    * its own fallback.
    */
   @Override
   public Object findValueByNumber(int number) {
      // Only the code 9 branch uses result. It stays null when the if chain below matches nothing,
      // and the null check after the chain turns that into UNSPECIFIED.
      Enum result = null;
      // Only the default branch uses format. Its inner switch always assigns it, with null meaning
      // "no case matched".
      Enum format;
      // Each branch ends in its own return, so no branch can fall through into the next.
      switch(this.code) {
      case 8:
         // A number that at2.a cannot map falls back to USER_POPULATION_UNSPECIFIED.
         dramerex.at2 population = dramerex.at2.a(number);
         // at2.a signals an unknown number by returning null, as this check shows. For any number
         // it does map, its result is returned unchanged.
         if (population == null) {
            population = dramerex.at2.USER_POPULATION_UNSPECIFIED;
         }

         return population;
      case 9:
         // Only 0 to 5 are known. Any other number also yields UNSPECIFIED, so it cannot be told
         // apart from 0.
         Enum unspecified = dramerex.aa0.UNSPECIFIED;
         // The chain tests 0, then 1, and so on up to 5. For example, number 3 passes the first
         // three tests and sets TAILORED_WARNING_CT_ACCOUNT_INFO. Number 7 fails all six tests and
         // leaves result null.
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  if (number != 3) {
                     if (number != 4) {
                        if (number == 5) {
                           result = dramerex.aa0.TAILORED_WARNING_SUSPICIOUS;
                        }
                     } else {
                        result = dramerex.aa0.TAILORED_WARNING_SUSPICIOUS_BASE;
                     }
                  } else {
                     result = dramerex.aa0.TAILORED_WARNING_CT_ACCOUNT_INFO;
                  }
               } else {
                  result = dramerex.aa0.TAILORED_WARNING_CT;
               }
            } else {
               result = dramerex.aa0.TAILORED_WARNING_CT_BASE;
            }
         } else {
            result = unspecified;
         }

         // Negative numbers and numbers above 5 reach this line with result still null.
         if (result == null) {
            result = unspecified;
         }

         return result;
      // Every code except 8 and 9 lands here, including 0 and negative codes.
      default:
         // Each number from 0 to 9 selects one fixed constant. For example, 5 gives
         // FORMAT_APP_OPEN and 0 gives FORMAT_UNKNOWN.
         switch(number) {
         case 0:
            format = dramerex.x31.FORMAT_UNKNOWN;
            break;
         case 1:
            format = dramerex.x31.FORMAT_BANNER;
            break;
         case 2:
            format = dramerex.x31.FORMAT_INTERSTITIAL;
            break;
         case 3:
            format = dramerex.x31.FORMAT_REWARDED;
            break;
         case 4:
            format = dramerex.x31.FORMAT_REWARDED_INTERSTITIAL;
            break;
         case 5:
            format = dramerex.x31.FORMAT_APP_OPEN;
            break;
         case 6:
            format = dramerex.x31.FORMAT_NATIVE;
            break;
         case 7:
            format = dramerex.x31.FORMAT_ICON;
            break;
         case 8:
            format = dramerex.x31.FORMAT_SWIPEABLE_INTERSTITIAL;
            break;
         case 9:
            format = dramerex.x31.FORMAT_SQUEEZEBACK;
            break;
         default:
            format = null;
         }

         // Numbers outside 0 to 9 become UNRECOGNIZED rather than FORMAT_UNKNOWN.
         if (format == null) {
            format = dramerex.x31.UNRECOGNIZED;
         }

         return format;
      }
   }

   /**
    * Always null.
    */
   @Override
   public List getItems() {
      // A caller gets null rather than an empty list, so it must test the result before iterating.
      return null;
   }

   /**
    * Returns a new array of exactly length bytes. Length 0 gives an empty array, and a range
    * beyond source throws.
    */
   @Override
   public byte[] transform(byte[] source, int offset, int length) {
      // A negative length throws NegativeArraySizeException here, before any copying starts.
      byte[] copy = new byte[length];
      // The result is a new array, so later writes to source do not show in it. A null source
      // makes System.arraycopy throw NullPointerException.
      System.arraycopy(source, offset, copy, 0, length);
      return copy;
   }

   /**
    * Like getItems, this always returns null rather than an empty list.
    */
   @Override
   public List getEntries() {
      return null;
   }

   /**
    * Both timing values are always null.
    */
   @Override
   public Long getMaxTimePerTaskInUiThreadMillis() {
      return null;
   }

   /**
    * Always returns null, so a caller never gets a total time from this class.
    */
   @Override
   public Long getTotalTimeInUiThreadMillis() {
      return null;
   }
}
