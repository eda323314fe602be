/*
 * Builds, once at class load, the lookup table used by switches over ImageEditTarget. Seven enum
 * positions get case numbers 1 to 7, and every other position stays 0, which matches no case.
 */
package unnamed;

public abstract class ModeSwitchMap {
    // Maps ImageEditTarget ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$ImageEditTarget;

    static {
        int[] map = new int[ImageEditTarget.values().length];
        // Each store sits in its own try, so one failure does not stop the rest.
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ImageEditTarget = map;
    }
}
