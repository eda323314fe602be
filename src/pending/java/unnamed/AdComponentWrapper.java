package unnamed;

import dramerex.z11$a;

/**
 * Only forwards the component to the superclass constructor.
 */
public final class AdComponentWrapper extends z11$a {
    public AdComponentWrapper(dramerex.z11 component) {
        super(component);
    }
}
