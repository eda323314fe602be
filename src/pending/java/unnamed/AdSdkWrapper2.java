package unnamed;

import dramerex.z11$a;

/**
 * Adds no behavior; only forwards the message to the base constructor.
 */
public final class AdSdkWrapper2 extends z11$a {
    public AdSdkWrapper2(dramerex.z11 message) {
        super(message);
    }
}
