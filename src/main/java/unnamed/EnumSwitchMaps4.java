/*
 * Builds two lookup tables, one for DateTimeSeparatorType and one for MessageStatus, that map each
 * constant's ordinal to a fixed case number starting at 1. Switch statements elsewhere can index
 * these arrays with a constant's ordinal() and branch on the small, stable number instead of the
 * ordinal itself. Both arrays are filled once, in the static initializer, before either field is
 * visible.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

// Ordinal lookup tables for switches over these enums.
public abstract class EnumSwitchMaps4 {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

   static {
      // Sized from values() so every ordinal is a valid index; any slot not assigned below stays
      // 0, which matches no case number.
      int[] separatorOrdinals = new int[DateTimeSeparatorType.values().length];
      try {
         // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
         // 0 instead of failing class initialization.
         separatorOrdinals[DateTimeSeparatorType.TODAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         separatorOrdinals[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         separatorOrdinals[DateTimeSeparatorType.OTHER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorOrdinals;
      int[] statusOrdinals = new int[MessageStatus.values().length];
      try {
         statusOrdinals[MessageStatus.SENDING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.SEEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.DELIVERY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.SENT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.FAILED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[MessageStatus.CUSTOM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statusOrdinals;
   }
}
