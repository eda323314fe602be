/*
 * Plain builder over a shaded protobuf lite message, adding nothing to its base class.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdSdkWrapper2 extends GeneratedMessageLite.Builder {
    public AdSdkWrapper2(GeneratedMessageLite message) {
        super(message);
    }
}
