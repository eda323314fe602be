package unnamed;

import dramerex.z11$a;

/**
 * Adapter exposing the inner z11$a type under this name. It is built from a z11 instance.
 */
public final class AdsMobileSdkWrapper extends z11$a {
    public AdsMobileSdkWrapper(dramerex.z11 sdk) {
        super(sdk);
    }
}
