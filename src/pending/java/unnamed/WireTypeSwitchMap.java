package unnamed;

import dramerex.sd4$a;
import dramerex.sd4$b;

/**
 * Maps enum ordinals to dense case numbers starting at 1, so a switch stays correct if the enum
 * constants are reordered.
 */
public abstract class WireTypeSwitchMap {
    /**
     * Entries left at 0 mean no case; unlisted constants reach the default branch.
     */
    public static final int[] $SwitchMap$dramerex$sd4$a = new int[sd4$a.values().length];
    public static final int[] $SwitchMap$dramerex$sd4$b;

    static {
        try {
            // Each entry is guarded separately, so a constant missing at runtime skips only its
            // own entry instead of failing class initialization.
            $SwitchMap$dramerex$sd4$a[sd4$a.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Created after the first table is filled; this is the only assignment of the final field.
        $SwitchMap$dramerex$sd4$b = new int[sd4$b.values().length];
        try {
            // The first six slots are set by fixed index rather than by looking up each constant's
            // ordinal, so they are only right while the enum keeps its current order.
            $SwitchMap$dramerex$sd4$b[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sd4$b intType = sd4$b.INT;
            $SwitchMap$dramerex$sd4$b[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sd4$b intType = sd4$b.INT;
            $SwitchMap$dramerex$sd4$b[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sd4$b intType = sd4$b.INT;
            $SwitchMap$dramerex$sd4$b[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sd4$b intType = sd4$b.INT;
            $SwitchMap$dramerex$sd4$b[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sd4$b intType = sd4$b.INT;
            $SwitchMap$dramerex$sd4$b[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$b[sd4$b.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$b[sd4$b.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$b[sd4$b.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
