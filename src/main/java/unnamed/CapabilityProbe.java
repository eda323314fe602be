/*
 * Base probe whose two checks report no support unless a subclass overrides them.
 */
package unnamed;

public abstract class CapabilityProbe {
    public boolean isSupported() {
        return false;
    }

    public boolean isSupportedFor(int[] iArr) {
        return false;
    }
}
