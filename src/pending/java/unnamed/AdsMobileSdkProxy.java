package unnamed;

import dramerex.z11;

/**
 * Adds nothing of its own; the message goes straight to the superclass constructor.
 */
public final class AdsMobileSdkProxy extends z11.a {
    public AdsMobileSdkProxy(z11 msg) {
        super(msg);
    }
}
