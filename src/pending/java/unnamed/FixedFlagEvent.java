/*
 * Fixes e() to true and d() to 0 for every subclass, leaving only accepts to be implemented.
 */
package unnamed;

public abstract class FixedFlagEvent extends dramerex.ev {

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final int d() {
        return 0;
    }

    public abstract boolean accepts(dramerex.ev ev, int i, int i2);
}
