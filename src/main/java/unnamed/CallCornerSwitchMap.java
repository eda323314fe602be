/*
 * Maps enum ordinals to small case numbers, one int array per enum, so switches over call types,
 * corners and date separators can branch on a plain int. All three arrays are filled once in the
 * static initializer and never reassigned. Any constant left out keeps 0, which matches no listed
 * case. Each store sits in its own try, so a constant absent at run time throws NoSuchFieldError,
 * is skipped, and the rest of the table still loads.
 */
package unnamed;

import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class CallCornerSwitchMap {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$CallType;
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

   static {
      // Sized from values().length, so every ordinal of the loaded enum is a valid index; a lookup
      // of VIDEO's ordinal gives 2.
      int[] callTypes = new int[CallType.values().length];
      try {
         callTypes[CallType.AUDIO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         callTypes[CallType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$CallType = callTypes;
      int[] corners = new int[Corner.values().length];
      try {
         // Only the two right-hand corners get case numbers; every other corner reads 0.
         corners[Corner.TOP_RIGHT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         corners[Corner.BOTTOM_RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
      // TODAY, YESTERDAY and OTHER get 1, 2 and 3 in that order.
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
