/*
 * Holds cache entries in an open-addressing hash map, and cancelAll clears and removes every one
 * of them. cancelAll first copies the live map into a snapshot, walking the metadata words in
 * groups of eight slots. It then walks the snapshot the same way, marks each entry cleared,
 * removes its key from the live map and clears the store of the entry that was removed.
 */
package unnamed;

public final class SubscriptionCleaner extends ManagedModel {
    public final OpenHashMap entries;

    public SubscriptionCleaner() {
        entries = new OpenHashMap();
    }

    @Override
    public final void cancelAll() {
        OpenHashMap entries = this.entries;
        int size = entries.size;
        OpenHashMap snapshot;
        // copy the entries first, since the loop below removes from the live map
        if (size == 0) {
            snapshot = MapConstants.EMPTY_MAP;
        } else {
            snapshot = new OpenHashMap(size);
            Object[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.metadata;
            // Each metadata long holds one control byte per slot, eight slots per long; groups 0
            // through length-2 are visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups scan 8 slots and the last group scans 7. E.g. with group 0
                        // and lastGroup 2, ~(-2) is 1 and >>>31 gives 0, so 8 slots; at group ==
                        // lastGroup, ~0 is -1 and >>>31 gives 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 (high bit clear) marks an occupied slot,
                            // whose key and value sit at index group*8 + slot.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                snapshot.put(keys[index], values[index]);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        Object[] values = snapshot.values;
        long[] metadata = snapshot.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            // Each entry is flagged cleared even if its key is no longer in the
                            // live map; only an entry that is actually removed has its store
                            // cleared.
                            CacheEntry entry = (CacheEntry) values[(group << 3) + slot];
                            entry.cleared = true;
                            CacheEntry removed = (CacheEntry) entries.remove(entry.key);
                            if (removed != null) {
                                removed.store.clear();
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
