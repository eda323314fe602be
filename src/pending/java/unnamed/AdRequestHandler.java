package unnamed;

import dramerex.z11$a;

/**
 * Adds no behaviour; everything comes from the superclass.
 */
public final class AdRequestHandler extends z11$a {
    public AdRequestHandler(dramerex.z11 outer) {
        super(outer);
    }
}
