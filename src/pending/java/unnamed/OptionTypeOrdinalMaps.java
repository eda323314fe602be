/*
 * Switch table sized to OptionType's constants; slot 0 maps to case 1, and every other slot stays
 * 0.
 */
package unnamed;

public abstract class OptionTypeOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$OptionType;

    static {
        int[] map = new int[OptionType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionType = map;
    }
}
