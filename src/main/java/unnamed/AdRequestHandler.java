/*
 * Protobuf-lite message builder that passes its message instance straight to the base builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdRequestHandler extends GeneratedMessageLite.Builder {
    public AdRequestHandler(GeneratedMessageLite outer) {
        super(outer);
    }
}
