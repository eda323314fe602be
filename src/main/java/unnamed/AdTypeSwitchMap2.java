/*
 * Builds a lookup table from positions in the GeneratedMessageLite.MethodToInvoke constant list to
 * small case numbers. The table is filled once, when the class loads.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdTypeSwitchMap2 {
    /**
     * The table has one slot per constant. Positions 3, 4, 2, 5 and 6 map to 1 through 5 in that
     * order, and every other position stays 0.
     */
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
