/*
 * Translates MappedKind ordinals into the dense case labels that a switch over that enum uses.
 */
package unnamed;

// Maps MappedKind ordinals to the case labels of a switch statement.
public abstract class MappedKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        // Ordinals not set below stay 0, which selects the switch's default branch. Ordinal 2 maps
        // to 1, 4 to 2, 3 to 3 and 5 to 4.
        int[] ordinals = new int[MappedKind.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedKind = ordinals;
    }
}
