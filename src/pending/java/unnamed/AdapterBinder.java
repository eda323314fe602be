package unnamed;

import dramerex.z11$a;

/**
 * Only forwards the delegate to the superclass constructor and adds no behaviour.
 */
public final class AdapterBinder extends z11$a {
    public AdapterBinder(dramerex.z11 delegate) {
        super(delegate);
    }
}
