/*
 * Translates each MessageStatus ordinal into a case number from 1 to 7 for switch statements,
 * built once when the class loads. Statuses not listed keep 0 and match no case. Each store is
 * guarded, so a status missing at run time is skipped instead of stopping initialization.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class MessageStatusSwitchMap2 {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

   static {
      // One slot per constant; map[SEEN.ordinal()] ends as 2 and map[FAILED.ordinal()] as 6.
      int[] map = new int[MessageStatus.values().length];
      try {
         map[MessageStatus.SENDING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MessageStatus.SEEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[MessageStatus.SENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[MessageStatus.DELIVERY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[MessageStatus.FAILED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         // CUSTOM gets the highest number, 7.
         map[MessageStatus.CUSTOM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = map;
   }
}
