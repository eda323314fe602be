/*
 * Holds a lookup table sized to the number of GeneratedMessageLite.MethodToInvoke constants.
 * Positions 3, 4, 2, 5 and 6 receive 1 to 5 in that order, and every other slot stays 0. Each
 * assignment sits in its own try block.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$dramerex$z11$d = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$dramerex$z11$d[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$dramerex$z11$d[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$dramerex$z11$d[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$dramerex$z11$d[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$dramerex$z11$d[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
