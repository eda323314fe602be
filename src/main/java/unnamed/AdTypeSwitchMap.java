/*
 * Holds a table sized to the number of protobuf MethodToInvoke constants, with five fixed
 * positions set to the case numbers 1 through 5 for use in a switch.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdTypeSwitchMap {
   /**
    * Any slot the static block does not set stays 0.
    */
   public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      // Each assignment sits in its own try block, so a NoSuchFieldError from one leaves the
      // others in place.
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
