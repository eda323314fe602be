package unnamed;

import dramerex.z11$a;

/**
 * Only forwards the parent to the superclass.
 */
public final class AdRequestBuilderImpl extends z11$a {
    public AdRequestBuilderImpl(dramerex.z11 parent) {
        super(parent);
    }
}
