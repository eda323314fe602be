package unnamed;

import dramerex.z11$a;

/**
 * Only passes the delegate to its superclass constructor.
 */
public final class AdSdkWrapper extends z11$a {
    public AdSdkWrapper(final dramerex.z11 delegate) {
        super(delegate);
    }
}
