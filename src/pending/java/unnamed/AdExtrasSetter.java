/*
 * A protobuf-lite builder that merges every entry of a given map into a map field of the message
 * being built.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.util.Map;

public final class AdExtrasSetter extends GeneratedMessageLite.Builder {
    public final void putAllExtras(Map map) {
        // This must come before any change so that the builder edits its own instance.
        copyOnWrite();
        dramerex.od0 extrasHolder = (dramerex.od0) this.instance;
        if (!dramerex.od0.d(extrasHolder).d()) {
            dramerex.od0.e(extrasHolder, dramerex.od0.d(extrasHolder).f());
        }
        dramerex.od0.d(extrasHolder).putAll(map);
    }

    public AdExtrasSetter(GeneratedMessageLite builder) {
        super(builder);
    }
}
