/*
 * Builds a lookup table sized to GeneratedMessageLite.MethodToInvoke's constants that maps the
 * fixed slots 3, 4, 2, 5 and 6 to the case numbers 1 to 5. Every other slot stays 0. Each store
 * sits in its own try block that catches NoSuchFieldError.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdFormatSwitchMap2 {
   public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      try {
         $SwitchMap$dramerex$z11$d[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$dramerex$z11$d[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$dramerex$z11$d[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$dramerex$z11$d[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$dramerex$z11$d[6] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
