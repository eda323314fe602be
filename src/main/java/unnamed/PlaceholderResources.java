/*
 * Abstract Resources subclass whose constructor passes null to its superclass; DEFAULT is zero.
 */
package unnamed;

import android.content.res.Resources;

public abstract class PlaceholderResources extends Resources {

  public static final int DEFAULT = 0;

  protected PlaceholderResources() {
    super(null);
  }
}
