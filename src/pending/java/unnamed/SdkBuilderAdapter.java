package unnamed;

import dramerex.z11$a;

/**
 * Passes the builder straight to the parent class without changing it.
 */
public final class SdkBuilderAdapter extends z11$a {
  public SdkBuilderAdapter(dramerex.z11 builder) {
    super(builder);
  }
}
