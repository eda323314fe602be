/*
 * Small static helpers used by data classes and message builders. They cover enum-position
 * conversions, a linear scaling step, pieces of 31-multiplier hash chains, bit-length style
 * arithmetic and string concatenation. Each helper is pure except appendThreeAndGet and
 * appendQuadFields, which write into the builder they are given. The methods after the alias note
 * only forward to the helpers above.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class MixedUtils {
    /**
     * Maps 0 through 12 to one more than the input; anything else gives 0. For example, 5 gives 6,
     * and both 13 and -1 give 0.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:  return 1;
            case 1:  return 2;
            case 2:  return 3;
            case 3:  return 4;
            case 4:  return 5;
            case 5:  return 6;
            case 6:  return 7;
            case 7:  return 8;
            case 8:  return 9;
            case 9:  return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            default: return 0;
        }
    }

    /**
     * Maps 1 through 7 to one less than the input, so 3 gives 2. An input of 8 is rejected before
     * the switch through throwIllegalArgument, and any other value reaches the default branch,
     * which throws NullPointerException.
     */
    public static final int toZeroBased(int i) {
        int i2;
        if (i == 8) {
            MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            throw null;
        }
        switch (i) {
            case 1: i2 = 0; break;
            case 2: i2 = 1; break;
            case 3: i2 = 2; break;
            case 4: i2 = 3; break;
            case 5: i2 = 4; break;
            case 6: i2 = 5; break;
            case 7: i2 = 6; break;
            case 8: i2 = -1; break;
            default: throw null;
        }
        return i2;
    }

    /**
     * Shifts f by f2, scales it by f3, then adds f4. For example, (10 - 2) * 0.5 + 1 gives 5.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * One step of a hash chain: adds the float's hash to the running value i, then multiplies by
     * i2, which is usually 31.
     */
    public static int combineFloatHash(int i, float f, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * With i2 = 1 and i3 = 32 the result is the bit length of i. For example, i = 5 has 29 leading
     * zeros, and 32 - 29 gives 3.
     */
    public static int leadingZeroOffset(int i, int i2, int i3) {
        return i3 - (Integer.numberOfLeadingZeros(i) * i2);
    }

    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * The long version of leadingZeroOffset, with the arguments in a different order: i is the
     * multiplier and i2 is the base. With i = 1 and i2 = 64, the value 5 gives 3.
     */
    public static int longLeadingZeroOffset(int i, int i2, long j2) {
        return i2 - (Long.numberOfLeadingZeros(j2) * i);
    }

    public static int combineListHash(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int combineArrayListHash(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /**
     * Advances the iterator, which throws NullPointerException if the element is null. The
     * exception is returned, not thrown, so the caller must throw it.
     */
    public static ClassCastException nextAsClassCast(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    public static String joinIntPairWithStrings(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String joinIntPairWithThreeStrings(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * The string comes first in the result even though it is the second parameter: (5, "n=") gives
     * "n=5".
     */
    public static String joinIntWithString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String joinIntWithTwoStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinTwoStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String joinThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String joinFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the three strings after the call
     * returns.
     */
    public static String appendThreeAndGet(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * An empty array gives an empty string, and ["a", "b"] gives "a,b". A null element is appended
     * as the text "null".
     */
    public static String joinWithComma(CharSequence[] arr) {
        StringBuilder sb = new StringBuilder();
        if (arr.length > 0) {
            sb.append(arr[0]);
            for (int i = 1; i < arr.length; i++) {
                sb.append((CharSequence)",");
                sb.append(arr[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the builder so callers can keep appending. With Caption's labels, (7, 2) gives
     * "Caption(id=7, index=2, updatedAt=".
     */
    public static StringBuilder appendCaptionFields(int a, int b, String s, String s1, String s2) {
        return new StringBuilder(s)
                .append(a)
                .append(s1)
                .append(b)
                .append(s2);
    }

    public static StringBuilder appendIntAndStrings(int i, String a, String b) {
        return new StringBuilder(a).append(i).append(b);
    }

    public static StringBuilder appendStringsWithInt(int i, String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(i).append(d);
    }

    /**
     * Writes into the given builder and returns nothing, so the caller reads the result from its
     * own builder.
     */
    public static void appendQuadFields(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
    }

    // The names that this version's callers use for the helpers above.

    public static String joinStrings(String a, String b, String c) {
        return joinThreeStrings(a, b, c);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return joinFiveStrings(a, b, c, d, e);
    }

    public static String intMessage(int i, String str) {
        // intMessage, withPrefix and prefixed all forward to joinIntWithString and give the same
        // output.
        return joinIntWithString(i, str);
    }

    public static String withPrefix(int i, String str) {
        return joinIntWithString(i, str);
    }

    public static String prefixed(int i, String str) {
        return joinIntWithString(i, str);
    }

    public static String rangeMessage(int i, int i2, String str, String str2, String str3) {
        return joinIntPairWithThreeStrings(i, i2, str, str2, str3);
    }

    public static String formatIds(int i, int i2, String str, String str2, String str3) {
        return joinIntPairWithThreeStrings(i, i2, str, str2, str3);
    }

    public static int mixHash(int i, int i2, List list) {
        return combineListHash(i, i2, list);
    }
}
