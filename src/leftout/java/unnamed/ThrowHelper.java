// Members of unnamed.ThrowHelper left out of the build: the protocol-buffer exceptions of Play services' bundled protobuf copies; nothing calls them.
package unnamed;

import com.google.android.gms.internal.measurement.zzagk;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzhb;

/**
 * Every method ends in a throw, so a caller never gets a normal return from any of them.
 */
public final class ThrowHelper {
    public static void throwInvalidWireType() {
        throw sneakyThrow(new zzagk("Protocol message tag had invalid wire type."));
    }

    public static void throwInvalidMessage(String message) {
        throw sneakyThrow(new zzhb(message));
    }

    /**
     * The only method with a throws clause; the others pass their exception through sneakyThrow
     * and declare nothing.
     */
    public static void throwInvalidProtocol() throws InvalidWireTypeException {
        throw new InvalidWireTypeException();
    }

    public static void throwInvalidStringMessage(String message) {
        throw sneakyThrow(new zzagl(message));
    }
}
