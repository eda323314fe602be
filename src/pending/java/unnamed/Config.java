/*
 * Holds an enabled flag and a limited flag, and refuses construction when both are true.
 */
package unnamed;

public class Config {
    public static final BaseFlaggedModel DEFAULT = new BaseFlaggedModel(-1, false, false);
    public final boolean enabled;
    public final boolean limited;

    static {
        new Config(-1, true, false);
        new Config(76, false, true);
        new Config(64, false, true);
    }

    public Config(int length, boolean enabled, boolean limited) {
        this.enabled = enabled;
        this.limited = limited;
        // If Preconditions.check returns, throw null still aborts with a NullPointerException.
        if (enabled && limited) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
    }
}
