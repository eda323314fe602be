/*
 * Maps TwitterAccount ordinals to the case numbers 1 and 2 for a switch over that enum. Each
 * assignment catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0,
 * which matches no case.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TwitterAccount;

public abstract class TwitterAccountSwitchMap {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TwitterAccount;

   static {
      // The array is sized by the enum's runtime values, so any constant not listed here stays 0.
      int[] values = new int[TwitterAccount.values().length];
      try {
         values[TwitterAccount.PRIVATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         values[TwitterAccount.TWITTER_BLUE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ixlefen$fakemessages$models$TwitterAccount = values;
   }
}
