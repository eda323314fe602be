/*
 * An ArrayList whose inherited modCount callers can read or bump without touching the elements.
 */
package unnamed;

import java.util.ArrayList;

public final class ModCountList extends ArrayList {
    public boolean enabled = true;

    public ModCountList(int i) {
        super(i);
    }

    public final void incrementModCount() {
        modCount++;
    }

    public final int getModCount() {
        return modCount;
    }
}
