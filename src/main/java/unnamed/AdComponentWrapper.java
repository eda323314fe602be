/*
 * Builder for a shaded protobuf lite message that hands the given message unchanged to the
 * library's base builder constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdComponentWrapper extends GeneratedMessageLite.Builder {
    public AdComponentWrapper(GeneratedMessageLite component) {
        super(component);
    }
}
