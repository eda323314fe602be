/*
 * Immutable pair of an int and a boolean that compares by value; DEFAULT holds 0 and false.
 */
package unnamed;

public final class IntBoolPair
{
    public static final IntBoolPair DEFAULT;
    public final int value;
    public final boolean enabled;
    
    static {
        DEFAULT = new IntBoolPair(0, false);
    }
    
    public IntBoolPair(final int value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
    
    public final boolean equals(final Object o) {
        // The same instance returns true at once; otherwise the other object must be a non-null
        // IntBoolPair whose two fields both match.
        if (this != o) {
            if (o == null || o.getClass() != IntBoolPair.class) {
                return false;
            }
            final IntBoolPair intBoolPair = (IntBoolPair)o;
            if (this.value != intBoolPair.value || this.enabled != intBoolPair.enabled) {
                return false;
            }
        }
        return true;
    }
    
    public final int hashCode() {
        // Puts the flag in the low bit: value 3 gives 7 when enabled and 6 when not, so equal
        // pairs always hash the same.
        return (this.value << 1) + (this.enabled ? 1 : 0);
    }
}
