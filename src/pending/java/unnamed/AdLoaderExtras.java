package unnamed;

import dramerex.z11;

/**
 * Binds an inner extras object to the given z11 owner.
 */
public final class AdLoaderExtras extends z11.a
{
    public AdLoaderExtras(final z11 owner) {
        super(owner);
    }
}
