/*
 * Holds a lookup table that turns positions of the shaded protobuf MethodToInvoke enum into switch
 * case numbers 1 to 5; any slot left at 0 matches no case.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdFormatSwitchMap5 {
    /**
     * The array is sized to the enum's constant count and filled by literal index: 3 gets case 1,
     * 4 gets 2, 2 gets 3, 5 gets 4 and 6 gets 5.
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
