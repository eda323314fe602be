/*
 * Maps each protobuf WireFormat.FieldType to a small case number so that a switch can branch on an
 * int instead of the enum. The array is indexed by the constant's ordinal, and the static block
 * fills one slot per named type with the values 1 through 17. Slots that are never filled stay 0,
 * so a switch on this array sends any unlisted type to its default branch.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap {
    /**
     * Sized from values().length so that every ordinal present at run time has a slot, even if the
     * enum gains constants that are not listed below.
     */
    public static final int[] $SwitchMap$dramerex$sd4$a = new int[WireFormat.FieldType.values().length];

    static {
        // Each assignment gets its own try so that if one constant is missing from the FieldType
        // on the classpath, only that slot stays 0. The NoSuchFieldError is swallowed and the
        // other slots are still filled.
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // UINT64 takes the last number, 17. That equals the count of names listed, so the case
            // numbers run 1 to 17 with no gaps.
            $SwitchMap$dramerex$sd4$a[WireFormat.FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
