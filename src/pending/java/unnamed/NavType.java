/*
 * Base for navigation argument types that store values in an Android Bundle and parse them from
 * strings. Subclasses supply parseValue, get, put and getName. The shared constants pair a
 * nullable flag with a numeric kind: PrimitiveNavType for single values and ArrayNavType for
 * arrays. toString returns getName, so each type prints under the name its subclass reports.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavType {
    /**
     * Of the single-value constants, only NULLABLE_PRIMITIVE_KIND_5 is nullable; every array
     * constant is nullable.
     */
    public static final PrimitiveNavType BOOL_NON_NULL = new PrimitiveNavType(false, 2);
    public static final PrimitiveNavType PRIMITIVE_KIND_4 = new PrimitiveNavType(false, 4);
    public static final ArrayNavType ARRAY_KIND_4 = new ArrayNavType(true, 4);
    public static final ArrayNavType ARRAY_KIND_5 = new ArrayNavType(true, 5);
    public static final PrimitiveNavType PRIMITIVE_KIND_3 = new PrimitiveNavType(false, 3);
    public static final ArrayNavType ARRAY_KIND_6 = new ArrayNavType(true, 6);
    public static final ArrayNavType ARRAY_KIND_7 = new ArrayNavType(true, 7);
    public static final PrimitiveNavType PRIMITIVE_KIND_1 = new PrimitiveNavType(false, 1);
    public static final ArrayNavType ARRAY_KIND_2 = new ArrayNavType(true, 2);
    public static final ArrayNavType ARRAY_KIND_3 = new ArrayNavType(true, 3);
    public static final PrimitiveNavType PRIMITIVE_KIND_0 = new PrimitiveNavType(false, 0);
    public static final ArrayNavType ARRAY_KIND_0 = new ArrayNavType(true, 0);
    public static final ArrayNavType ARRAY_KIND_1 = new ArrayNavType(true, 1);
    public static final PrimitiveNavType NULLABLE_PRIMITIVE_KIND_5 = new PrimitiveNavType(true, 5);
    public static final ArrayNavType ARRAY_KIND_8 = new ArrayNavType(true, 8);
    public static final ArrayNavType ARRAY_KIND_9 = new ArrayNavType(true, 9);
    public final boolean nullable;

    public NavType(boolean nullable) {
        this.nullable = nullable;
    }

    /**
     * The first argument is not used here; the result is simply parseValue applied to the string.
     */
    public Object getValueOrDefault(Object obj, String value) {
        return parseValue(value);
    }

    public abstract Object parseValue(String str);

    public String valueToString(Object obj) {
        // The default text form is String.valueOf, so a null value becomes the text null.
        return String.valueOf(obj);
    }

    @Override
    public final String toString() {
        return getName();
    }

    public abstract Object get(Bundle bundle, String key);

    public abstract String getName();

    public abstract void put(Bundle bundle, String key, Object value);
}
