/*
 * Builder over a shaded protobuf lite message; the constructor passes the given message straight
 * to the superclass builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdSdkWrapper extends GeneratedMessageLite.Builder {
    public AdSdkWrapper(final GeneratedMessageLite delegate) {
        super(delegate);
    }
}
