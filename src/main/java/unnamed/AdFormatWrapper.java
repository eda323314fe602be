/*
 * Protobuf-lite message builder that only hands the given message to the shaded base builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdFormatWrapper extends GeneratedMessageLite.Builder {
    public AdFormatWrapper(GeneratedMessageLite parent) {
        super(parent);
    }
}
