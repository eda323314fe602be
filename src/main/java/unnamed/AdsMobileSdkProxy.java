/*
 * Builder for the given message that adds nothing to the shaded protobuf-lite base builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdsMobileSdkProxy extends GeneratedMessageLite.Builder {
    public AdsMobileSdkProxy(GeneratedMessageLite msg) {
        super(msg);
    }
}
