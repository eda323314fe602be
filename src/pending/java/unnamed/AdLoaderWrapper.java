package unnamed;

import dramerex.z11$a;

public final class AdLoaderWrapper extends z11$a {
    /**
     * Adds nothing; the message goes straight to the superclass.
     */
    public AdLoaderWrapper(dramerex.z11 message) {
        super(message);
    }
}
