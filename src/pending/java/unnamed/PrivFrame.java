/*
 * ID3 PRIV frame holding an owner string and raw private data, with value equality and hashing
 * over both.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to a PrivFrame.
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        return this.owner.equals(privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override
    public final int hashCode() {
        // The data array is hashed by content, matching the Arrays.equals comparison in equals.
        return Arrays.hashCode(this.data) + DateLabelUtils.mixHash(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }
}
