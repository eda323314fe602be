/*
 * Lookup table from EntryKind ordinal to switch case number, filled once when the class loads.
 */
package unnamed;

public abstract class SwitchMapHolder5 {
    // Maps EntryKind ordinals to switch case numbers.
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            // Only slot 14 maps to case 1; every other slot stays 0.
            map[14] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$EntryKind = map;
    }
}
