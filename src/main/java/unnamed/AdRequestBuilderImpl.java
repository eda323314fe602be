/*
 * Protobuf lite builder that hands the message it builds straight to the library builder base.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdRequestBuilderImpl extends GeneratedMessageLite.Builder {
    public AdRequestBuilderImpl(GeneratedMessageLite parent) {
        super(parent);
    }
}
