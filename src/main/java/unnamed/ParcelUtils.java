/*
 * Every helper here is static and keeps no state. Several public methods only forward to another:
 * writeNullableInteger and writeIntegerWithFlag to writeIntValue, readText to textOf, indexOf and
 * getLambdaIndex to ordinal, and fieldKeys to of. The enum helpers share one coding, in which a
 * stored int is the ordinal plus one, so 0 matches no constant.
 */
package unnamed;

import android.os.Parcel;
import android.text.Editable;
import android.widget.EditText;

import androidx.media3.common.util.Util;

import kotlin.text.StringsKt;

/**
 * Outlined helpers: parcel writes of present Integers, trimmed EditText text, and the R8 unboxed-enum
 * steps (an enum stored as ordinal + 1, 0 for null).
 */
public final class ParcelUtils {

    /** The presence flag, then the value. */
    public static void writeIntValue(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        // intValue on null throws NullPointerException, so only a present value may be passed.
        parcel.writeInt(value.intValue());
    }

    public static void writeNullableInteger(Parcel parcel, int flag, Integer value) {
        writeIntValue(parcel, flag, value);
    }

    public static void writeIntegerWithFlag(Parcel parcel, int flag, Integer value) {
        writeIntValue(parcel, flag, value);
    }

    /** The trimmed text, or null when the field has none. */
    public static String textOf(EditText editText) {
        Editable text = editText.getText();
        // Kotlin's trim drops leading and trailing whitespace, so "  ab " gives "ab". An all-blank
        // field gives an empty string, not null.
        return text == null ? null : StringsKt.trim((CharSequence) text.toString()).toString();
    }

    public static String readText(EditText editText) {
        return textOf(editText);
    }

    /** The ordinal of an unboxed enum value. */
    public static int ordinal(int value) {
        // A stored 1 gives ordinal 0. The null code 0 gives -1, which is not a valid index into
        // any array.
        return value - 1;
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int getLambdaIndex(int value) {
        return ordinal(value);
    }

    private static final String[] ANCHOR_TYPE_NAMES = {
            "NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    /** The name of an unboxed anchor type (LayoutAnchor.anchorType). */
    public static String name(int value) {
        // A stored 3 gives ordinal 2, which is "TOP". A 0 would throw
        // ArrayIndexOutOfBoundsException, so only non-null values may be passed.
        return ANCHOR_TYPE_NAMES[ordinal(value)];
    }

    /** Bundle field keys of the given ids. */
    public static String[] of(int... ids) {
        String[] keys = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is written in radix 36, so id 0 gives "0", id 35 gives "z" and id 36 gives
            // "10".
            keys[i] = Util.intToStringMaxRadix(ids[i]);
        }
        return keys;
    }

    public static String[] fieldKeys(int... ids) {
        return of(ids);
    }

    /** HTTP methods as unboxed enum values: GET = 1, POST = 2, … TRACE = 8 (HttpRequestExecutor). */
    private static final String[] METHOD_NAMES = {"GET", "POST", "PUT", "DELETE", "PATCH", "HEAD", "OPTIONS", "TRACE"};

    /** POST, PUT, DELETE and PATCH carry a body. */
    public static boolean permitsRequestBody(int method) {
        // With GET as 1, the range 2 to 5 covers exactly those four methods; HEAD (6) and
        // everything after it give false.
        return method >= 2 && method <= 5;
    }

    /** The unboxed value of a method name; an unknown name throws, as Enum.valueOf does. */
    public static int parseMethod(String name) {
        // Names match exactly and with case, so "get" throws, while "DELETE", at index 3, returns
        // 4.
        for (int i = 0; i < METHOD_NAMES.length; i++) {
            if (METHOD_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }
}
