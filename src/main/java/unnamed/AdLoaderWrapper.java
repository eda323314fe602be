/*
 * A protobuf-lite message builder that passes its message straight to the superclass constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdLoaderWrapper extends GeneratedMessageLite.Builder {
    public AdLoaderWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
