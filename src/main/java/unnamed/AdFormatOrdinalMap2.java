/*
 * Holds a lookup table sized to the count of GeneratedMessageLite.MethodToInvoke constants,
 * mapping fixed positions to switch case numbers.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdFormatOrdinalMap2 {

   /**
    * Unset entries stay 0; indices 3, 4, 2, 5, 6 receive 1 through 5.
    */
   public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      // Each write has its own try, so a NoSuchFieldError skips only that entry.
      try {
         $SwitchMap$dramerex$z11$d[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$z11$d[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$z11$d[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$z11$d[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$z11$d[6] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
