/*
 * Keeps the last published StateSnapshot and a map from listeners to key lists. commit compares
 * the new snapshot with the published one, projected onto each listener's keys, before replacing
 * the published snapshot.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class KeyedStateHolder {
    public final HashMap connectedListeners = new HashMap<>();
    public StateSnapshot publishedState = StateSnapshot.EMPTY;

    /**
     * Copies the entries and drops every key not in keys, so {a,b,c} with keys [a,c] gives {a,c}.
     * Listed keys that are absent from the snapshot are ignored.
     */
    public static StateSnapshot retainKeys(StateSnapshot states, List keys) {
        Map entries = states.entries;
        HashMap map = new HashMap(entries);
        HashSet hashSet = new HashSet(keys);
        for (Object obj : entries.keySet()) {
            if (!hashSet.contains(obj)) {
                map.remove(obj);
            }
        }
        return new StateSnapshot(map);
    }

    public final void commit(StateSnapshot states) {
        // Iterates over a copy of the listener map, so changes made to it during commit do not
        // affect this loop.
        Iterator it = new HashMap(this.connectedListeners).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                List list = (List) entry.getValue();
                if (!retainKeys(states, list).equals(retainKeys(this.publishedState, list))) {
                    throw null;
                }
            } else {
                // A non-null key reports a violation and returns before publishedState is
                // replaced.
                ErrorReporter.reportViolation();
                return;
            }
        }
        this.publishedState = states;
    }
}
