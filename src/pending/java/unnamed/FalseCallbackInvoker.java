/*
 * Adapts a one-argument Block into a no-argument Function0, so a caller expecting a Function0 can
 * fire the block with a fixed false argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseCallbackInvoker implements Function0 {

    /**
     * Chooses the switch branch in invoke; any int is accepted, and values outside 0 to 2 reach
     * the default branch.
     */
    public final int mode;
    public final Block callback;

    public FalseCallbackInvoker(int i, Block callback) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * All modes behave the same: the callback always receives Boolean.FALSE and the result is
     * always q95.a.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        q95 unit = q95.a;
        // A null callback throws NullPointerException when invoked.
        Object obj = this.callback;
        switch (i) {
            case 0:
                ((Block) obj).invoke(Boolean.FALSE);
                return unit;
            case 1:
                ((Block) obj).invoke(Boolean.FALSE);
                return unit;
            case 2:
                ((Block) obj).invoke(Boolean.FALSE);
                return unit;
            default:
                ((Block) obj).invoke(Boolean.FALSE);
                return unit;
        }
    }
}
