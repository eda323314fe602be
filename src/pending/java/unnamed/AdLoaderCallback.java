package unnamed;

import dramerex.z11$a;

/**
 * Passes the owner straight to the superclass.
 */
public final class AdLoaderCallback extends z11$a {
    public AdLoaderCallback(dramerex.z11 owner) {
        super(owner);
    }
}
