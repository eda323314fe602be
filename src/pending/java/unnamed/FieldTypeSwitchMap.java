package unnamed;

import dramerex.sd4$a;

public abstract class FieldTypeSwitchMap {
    /**
     * Maps each sd4$a ordinal to a case number from 1 to 17. Ordinals left unmapped stay 0.
     */
    public static final int[] $SwitchMap$dramerex$sd4$a = new int[sd4$a.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 and the rest are still filled in.
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[sd4$a.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
