/*
 * Maps each MessageApp constant's ordinal to a fixed case number from 1 to 6, in this order:
 * WhatsApp, Messages, Messenger, Instagram, Threads, Facebook. A switch can then branch on these
 * numbers even if the enum's order changes. If a constant is missing at run time, the
 * NoSuchFieldError is caught and its slot stays 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

public abstract class MessageAppSwitchMap {
   public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp;

   static {
      int[] map = new int[MessageApp.values().length];
      try {
         map[MessageApp.WHATSAPP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MessageApp.MESSAGES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MessageApp.MESSENGER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MessageApp.INSTAGRAM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MessageApp.THREADS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MessageApp.FACEBOOK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      // The shared field is published only after every slot has been tried.
      $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = map;
   }
}
