/*
 * Holds a lookup table from the ordinals of GeneratedMessageLite.MethodToInvoke to the case
 * numbers 1 to 5, filled once when the class loads. Slots not assigned below keep the default 0.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class EnumOrdinalMap {
  public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    // Each entry is set in its own try, so a NoSuchFieldError skips only that entry and the rest
    // are still filled.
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
