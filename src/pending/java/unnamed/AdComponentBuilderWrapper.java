package unnamed;

import dramerex.z11$a;

/**
 * Only passes the component to the superclass.
 */
public final class AdComponentBuilderWrapper extends z11$a {
	public AdComponentBuilderWrapper(dramerex.z11 adComponent) {
		super(adComponent);
	}
}
