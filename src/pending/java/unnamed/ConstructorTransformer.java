/*
 * One class whose int kind selects its behavior in three roles. As a Gson ObjectConstructor it
 * creates an empty collection, as a transport Transformer it converts a crash report, and as an
 * ObjectCallback it checks its argument. kind is fixed at construction and is the only state an
 * instance holds.
 */
package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ConstructorTransformer implements ObjectConstructor,
        Transformer, ObjectCallback {
    public final int kind;

    public ConstructorTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws. The message is prefix, then player, then color: prefix "p=", player 3 and
     * color 7 give "p=37".
     */
    public static void throwIllegalState(Object player, String prefix, Object color) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(player);
        builder.append(color);
        throw new IllegalStateException(builder.toString());
    }

    @Override
    public Object apply(Object report) {
        // Casts to CrashlyticsReport first, so any other input fails with ClassCastException
        // before it reaches the sender's static a method.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }

    @Override
    public Object construct() {
        // Kinds 0 to 3 map to ArrayDeque, LinkedHashMap, TreeMap and ConcurrentHashMap, and any
        // other kind, negatives included, gets a ConcurrentSkipListMap. Each call returns a new
        // empty instance.
        switch (this.kind) {
            case 0:
                return new ArrayDeque<>();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeMap<>();
            case 3:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }

    /**
     * Every branch does the same cast and getClass call, so kind makes no difference here. The
     * call returns normally unless value is null (NullPointerException) or is not a CallbackTarget
     * (ClassCastException).
     */
    @Override
    public void invoke(Object value) {
        int current = kind;
        CallbackTarget target = (CallbackTarget) value;
        switch (current) {
            case 7:
                target.getClass();
                break;
            case 8:
                target.getClass();
                break;
            case 9:
                target.getClass();
                break;
            case 10:
                target.getClass();
                break;
            case 11:
                target.getClass();
                break;
            case 12:
                target.getClass();
                break;
            case 13:
                target.getClass();
                break;
            case 14:
                target.getClass();
                break;
            case 15:
                target.getClass();
                break;
            case 16:
                target.getClass();
                break;
            case 17:
                target.getClass();
                break;
            case 18:
                target.getClass();
                break;
            case 19:
                target.getClass();
                break;
            case 20:
                target.getClass();
                break;
            case 21:
                target.getClass();
                break;
            case 22:
                target.getClass();
                break;
            case 23:
                target.getClass();
                break;
            case 24:
                target.getClass();
                break;
            case 25:
                target.getClass();
                break;
            case 26:
                target.getClass();
                break;
            case 27:
                target.getClass();
                break;
            case 28:
                target.getClass();
                break;
            default:
                target.getClass();
        }
    }
}
