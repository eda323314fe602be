package unnamed;

import dramerex.z11$a;

/**
 * Subclass that only forwards its parent to the superclass constructor.
 */
public final class AdFormatWrapper extends z11$a {
    public AdFormatWrapper(dramerex.z11 parent) {
        super(parent);
    }
}
