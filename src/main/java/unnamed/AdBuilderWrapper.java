/*
 * Builder for a Tink-shaded protobuf lite message, seeded from its default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdBuilderWrapper extends GeneratedMessageLite.Builder {
    public AdBuilderWrapper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
