package unnamed;

import dramerex.z11$a;

/**
 * Adds no behaviour; it passes the default instance to the base builder.
 */
public final class AdBuilderWrapper extends z11$a {
    public AdBuilderWrapper(dramerex.z11 defaultInstance) {
        super(defaultInstance);
    }
}
