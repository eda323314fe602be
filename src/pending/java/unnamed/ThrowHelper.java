package unnamed;

import com.google.android.gms.internal.measurement.zzagk;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzhb;

/**
 * Every method here always throws. The void signatures let callers use them as plain statements.
 */
public final class ThrowHelper {
    public static void throwInvalidWireType() {
        throw sneakyThrow(new zzagk("Protocol message tag had invalid wire type."));
    }

    public static void throwLengthTooLarge(int length) {
        throw new IllegalArgumentException("Length too large: " + length + length);
    }

    public static void throwNullSubfield(int index, Object value) {
        // value must be non-null, or toString throws a NullPointerException instead of this
        // exception.
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value.toString());
    }

    public static void throwParameterMismatch(Object expected, int actualCount, Object unused, int expectedCount) {
        throw new IllegalArgumentException("" + expected + unused + actualCount + " parameters found " + expectedCount);
    }

    public static void throwInvalidMessage(String message) {
        throw sneakyThrow(new zzhb(message));
    }

    public static void throwIllegalArgument(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwInvalidProtocol() throws InvalidWireTypeException {
        throw new InvalidWireTypeException();
    }

    public static void throwBuggyStreamRead(int result, Object stream) {
        throw new IllegalStateException(stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.");
    }

    public static void throwInvalidStringMessage(String message) {
        throw sneakyThrow(new zzagl(message));
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged. The
        // RuntimeException return type only allows throw at call sites; the method never returns.
        throw (T) thrown;
    }
}
