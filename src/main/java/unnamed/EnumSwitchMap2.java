/*
 * Maps ordinals of GeneratedMessageLite.MethodToInvoke to compact switch labels: ordinals 3, 4, 2,
 * 5 and 6 get labels 1 to 5, and every other ordinal keeps 0, which matches no case.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class EnumSwitchMap2 {
  public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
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
