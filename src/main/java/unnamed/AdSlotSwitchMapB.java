/*
 * Builds the same lookup table at class load, mapping five positions of
 * GeneratedMessageLite.MethodToInvoke's values to the numbers 1 to 5, independently of the other
 * copy.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class AdSlotSwitchMapB
{
    /**
     * The table's length follows the enum's value count, and every slot left unset stays 0.
     */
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
