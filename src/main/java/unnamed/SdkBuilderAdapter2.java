/*
 * Concrete GeneratedMessageLite builder that hands the given message to the base Builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class SdkBuilderAdapter2 extends GeneratedMessageLite.Builder {

    public SdkBuilderAdapter2(GeneratedMessageLite sdkBuilder) {
        super(sdkBuilder);
    }
}
