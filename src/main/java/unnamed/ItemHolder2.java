/*
 * Pairs a Lifecycle with a list that starts empty; both references stay fixed after construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ItemHolder2 {
    public final Lifecycle source;
    public final ArrayList items;

    public ItemHolder2(Lifecycle screenshotSession) {
        this.source = screenshotSession;
        this.items = new ArrayList();
    }
}
