/*
 * Builds a lookup table from each DateTimeSeparatorType ordinal to a case number (TODAY 1,
 * YESTERDAY 2, OTHER 3), so that code can switch on the number.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateTimeSeparatorMapping {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

   static {
      // Any slot not set below stays 0. Each assignment is guarded, so a constant missing at run
      // time leaves its slot at 0 instead of making the static setup fail.
      int[] map = new int[DateTimeSeparatorType.values().length];
      try {
         map[DateTimeSeparatorType.TODAY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[DateTimeSeparatorType.OTHER.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = map;
   }
}
