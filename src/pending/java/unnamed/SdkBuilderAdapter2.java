package unnamed;

import dramerex.z11$a;

/**
 * Adds nothing to z11$a; it only passes the builder up.
 */
public final class SdkBuilderAdapter2 extends z11$a {

    public SdkBuilderAdapter2(dramerex.z11 sdkBuilder) {
        super(sdkBuilder);
    }
}
