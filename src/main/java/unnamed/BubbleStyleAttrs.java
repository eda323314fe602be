/*
 * Exposes one static array holding four fixed attribute ID values.
 */
package unnamed;

public abstract class BubbleStyleAttrs {
   public static final int[] ATTRIBUTE_IDS = {
           2130968838,
           2130968839,
           2130968840,
           2130968841,
   };
}
