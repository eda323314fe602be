/*
 * Builder for a shaded protobuf-lite message that only hands its starting message to the base
 * builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdsMobileSdkWrapper extends GeneratedMessageLite.Builder {
    public AdsMobileSdkWrapper(GeneratedMessageLite sdk) {
        super(sdk);
    }
}
