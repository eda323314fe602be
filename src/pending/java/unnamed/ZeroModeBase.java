/*
 * A JobElement base that adds only a mode constant whose value is 0.
 */
package unnamed;

public abstract class ZeroModeBase
   extends JobElement {
   public static final int DEFAULT_MODE = 0;
}
