/*
 * Holds two lookup tables that turn enum ordinals into small case numbers starting at 1. The first
 * maps each protobuf WireFormat.FieldType to 1 through 18. The second maps JavaType entries to 1
 * through 9. Each entry is set in its own try block, so an enum constant missing at run time
 * leaves that slot 0 instead of failing class initialization.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.WireFormat;

public abstract class WireTypeSwitchMap {
    /**
     * Sized by the number of FieldType constants, so every ordinal has a slot; constants not
     * listed keep 0, which means no match.
     */
    public static final int[] $SwitchMap$dramerex$sd4$a = new int[WireFormat.FieldType.values().length];
    public static final int[] $SwitchMap$dramerex$sd4$b;

    static {
        try {
            // Example: the DOUBLE slot holds 1, so looking up DOUBLE.ordinal() yields case 1.
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block after the first table is filled; its length follows
        // JavaType.values(), so it grows with that enum.
        $SwitchMap$dramerex$sd4$b = new int[JavaType.values().length];
        try {
            // Slots 0 to 5 are filled by fixed position rather than ordinal, so they depend on
            // JavaType keeping its first six constants in their current order.
            $SwitchMap$dramerex$sd4$b[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType intType = JavaType.INT;
            $SwitchMap$dramerex$sd4$b[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType intType = JavaType.INT;
            $SwitchMap$dramerex$sd4$b[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType intType = JavaType.INT;
            $SwitchMap$dramerex$sd4$b[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType intType = JavaType.INT;
            $SwitchMap$dramerex$sd4$b[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType intType = JavaType.INT;
            $SwitchMap$dramerex$sd4$b[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The last three entries use real ordinals, so they stay correct even if these
            // JavaType constants move.
            $SwitchMap$dramerex$sd4$b[JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$b[JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$b[JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
