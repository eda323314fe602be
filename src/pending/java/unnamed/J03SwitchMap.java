/*
 * Table with one slot per dramerex.j03 constant; slot 1 holds 1, all others 0.
 */
package unnamed;

public abstract class J03SwitchMap {
    public static final int[] $SwitchMap$dramerex$j03 = new int[dramerex.j03.values().length];

    static {
        try {
            $SwitchMap$dramerex$j03[1] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
