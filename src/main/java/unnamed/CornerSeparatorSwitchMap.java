/*
 * Builds ordinal-to-case-number tables for Corner and DateTimeSeparatorType in the static
 * initializer. Each store is guarded, so a missing constant leaves its slot at 0 instead of
 * failing class loading.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class CornerSeparatorSwitchMap {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

   static {
      int[] corners = new int[Corner.values().length];
      try {
         // Only the two left-hand corners are numbered here, 1 and 2; the right corners read 0 and
         // fall to a switch's default.
         corners[Corner.TOP_LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         corners[Corner.BOTTOM_LEFT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
      // Same numbering as the other separator table: TODAY 1, YESTERDAY 2, OTHER 3.
      int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
      try {
         separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
   }
}
