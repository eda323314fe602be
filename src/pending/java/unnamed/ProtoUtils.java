/*
 * Converts small integer codes between numbering schemes and computes serialized-size sums from
 * per-field helpers. It also forwards messages to one of three loggers reached through a zzii
 * source and reads a list element after a zzh call on it. Every method is static, and the class
 * holds no state. The getNumber methods use the same pattern: reject one sentinel input through
 * MixedFunctionAdapter, then map the rest with a switch. getNumber6 reuses mapFormat rather than
 * repeating its table.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfx;
import com.google.android.gms.measurement.internal.zzii;

import java.util.List;

/**
 * ProtoUtils: number mappings, size computations and logging helpers.
 */
public abstract class ProtoUtils {

    // Maps 1..7 to 0..6 and 8 to -1
    public static int mapFormat(int format) {
        // Any value outside 1..8 throws NullPointerException.
        switch (format) {
            // Each input from 1 to 7 maps to one less, so 5 gives 4; only the sentinel 8 gives -1.
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8:
                return (-1);
            default: throw null;
        }
    }

    // Maps 0..4 to 1..5; anything else to 0
    public static int mapStatusOrdinal(int status) {
        // The checks run in order from 0 upward and each returns at once, so 2 gives 3 and 4
        // reaches the final ternary and gives 5.
        if (status == 0)
            return 1;
        if (status == 1)
            return 2;
        if (status == 2)
            return 3;
        if (status == 3)
            return 4;
        // Negative values and values above 4 map to 0.
        return status != 4 ? 0 : 5;
    }

    /**
     * The sentinel check and the switch give the same results as mapFormat for 1 to 7, so 6 gives
     * 5.
     */
    public static final int getNumber2(int value) {
        int result;
        // 8 is handled before the switch, so its case 8 branch is never reached.
        if (value == 8) {
            MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            // Because of this throw, the branch cannot fall through to the switch even if the
            // preceding call returns normally; the throw raises NullPointerException.
            throw null;
        } else {
            switch (value) {
                case 1:
                    result = 0;
                    break;
                case 2:
                    result = 1;
                    break;
                case 3:
                    result = 2;
                    break;
                case 4:
                    result = 3;
                    break;
                case 5:
                    result = 4;
                    break;
                case 6:
                    result = 5;
                    break;
                case 7:
                    result = 6;
                    break;
                case 8:
                    result = (-1);
                    break;
                default:
                    throw null;
            }

            return result;
        }
    }

    public static final int getNumber5(int value) {
        int result;
        // The switch starts at result 1, so 2 maps to 1. Example: 3 gives 2.
        if (value == 4) {
            MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            throw null;
        } else {
            // This preset value is what case 2 returns, because that case only breaks.
            result = 1;
            switch (value) {
                case 1:
                    result = 0;
                    break;
                case 2:
                    break;
                case 3:
                    result = 2;
                    break;
                case 4:
                    result = (-1);
                    break;
                default:
                    throw null;
            }

            return result;
        }
    }

    /**
     * Because the sentinel is rejected first, this gives the same results as getNumber2 without
     * repeating its switch; for example, 7 gives 6.
     */
    public static final int getNumber6(int value) {
        int result;
        // 8 is rejected here, so mapFormat only ever returns 0..6 from this call.
        if (value == 8) {
            MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            throw null;
        } else {
            result = mapFormat(value);
            return result;
        }
    }

    public static final int getNumber7(int value) {
        int result;
        // 11 is caught first, so the switch returns 0..9 for 1..10. Other values throw
        // NullPointerException.
        if (value == 11) {
            MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            throw null;
        } else {
            // As in getNumber2, the input minus one is the result, so 10 gives 9.
            switch (value) {
                case 1:
                    result = 0;
                    break;
                case 2:
                    result = 1;
                    break;
                case 3:
                    result = 2;
                    break;
                case 4:
                    result = 3;
                    break;
                case 5:
                    result = 4;
                    break;
                case 6:
                    result = 5;
                    break;
                case 7:
                    result = 6;
                    break;
                case 8:
                    result = 7;
                    break;
                case 9:
                    result = 8;
                    break;
                case 10:
                    result = 9;
                    break;
                case 11:
                    result = (-1);
                    break;
                default:
                    throw null;
            }

            return result;
        }
    }

    // Maps 1..3 to 0..2 and 4 to -1
    public static int mapStatus(int value) {
        // Example: 3 gives 2 and 4 gives -1, while 0 or 5 reaches the default branch.
        int result;
        // Values outside 1..4 throw NullPointerException.
        switch (value) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = (-1);
                break;
            default:
                throw null;
        }

        return result;
    }

    // Maps 1 to 0, 2 and 3 to 1, 4 to 2
    public static int mapDirection(int direction) {
        // Inputs 2 and 3 both give 1, so a result of 1 does not reveal which of them was passed
        // in.
        if (direction == 1) {
            return 0;
        } else if (direction == 2 || direction == 3) {
            return 1;
        } else if (direction == 4) {
            return 2;
        } else {
            // Values other than 1 to 4 throw NullPointerException.
            throw null;
        }
    }


    /**
     * Example: 3 gives "NOTIFICATION_CLICK" and 2 gives "CLICK"; the nested ternary tests 2 before
     * 3.
     */
    public static String typeName(int type) {
        if (type != 1) {
            // Unknown types return the string "null", not a null reference.
            return type != 2 ? (type != 3 ? "null" : "NOTIFICATION_CLICK") : "CLICK";
        } else {
            return "UNDEFINED";
        }
    }

    // ---- size helpers ----
    public static int computeSizeWithTag(int fieldNumber, int value, int tag) {
        // The three ints are summed without a range check, so a total above Integer.MAX_VALUE
        // wraps to a negative number.
        return zzpv.zzC(fieldNumber) + value + tag;
    }

    public static int twiceQuotientPlus(int dividend, int divisor, int extra) {
        // Integer division truncates. Example: (7, 2, 1) gives 3 + 3 + 1 = 7. A divisor of 0
        // throws ArithmeticException.
        int quotient = dividend / divisor;
        // Division truncates toward zero, so (-7, 2, 0) gives -3 + -3 = -6, not -7.
        return quotient + quotient + extra;
    }

    public static int computeSize3(int fieldIndex, int extra, int fieldSize) {
        // This follows the same pattern as computeSizeWithTag but takes its first term from
        // zzfx.zzy, and it likewise has no overflow guard.
        return zzfx.zzy(fieldIndex) + extra + fieldSize;
    }

    public static int computeSize4(int tag, int value, int length, int fieldNumber) {
        // This adds one more operand than computeSize3; the four ints are summed left to right in
        // int arithmetic.
        return zzfx.zzy(tag) + value + length + fieldNumber;
    }

    // ---- String formatting helpers ----
    public static void appendAll(StringBuilder builder, String v, String w, String x) {
        // StringBuilder.append appends the text "null" for a null String argument, and the chain
        // adds the three pieces in argument order.
        builder.append(v).append(w).append(x);
    }

    // ---- zzii log helpers ----
    public static void logError(zzii source, String message) {
        // All three log helpers reach the same zzbc() object on source. They differ only in which
        // accessor, zze, zzb or zzj, receives the message.
        source.zzbc().zze().zza(message);
    }

    public static void logInfo(zzii source, String message) {
        source.zzbc().zzb().zza(message);
    }

    public static void logWarning(zzii source, String message) {
        source.zzbc().zzj().zza(message);
    }

    // ---- zzh (list access) ----
    public static Object getRepeatedValue(zzbk listItem, int listSize, List list,
                                          int index) {
        // The list is checked against listItem's name and listSize before the element is read.
        zzh.zzc(listItem.name(), listSize, list);
        // An out-of-range index throws IndexOutOfBoundsException.
        return list.get(index);
    }
}
