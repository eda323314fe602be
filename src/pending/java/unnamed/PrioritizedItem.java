/*
 * Ordering for queued items: items without flag 4 come before items with it. Among items whose
 * flag 4 matches, the earlier timeUs comes first, and sequence breaks ties.
 */
package unnamed;

public final class PrioritizedItem extends PriorityBase implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        // When only one side has flag 4, the side without it sorts first: -1 if this lacks it,
        // otherwise 1.
        if (getFlag(4) != ((PrioritizedItem) obj).getFlag(4)) {
            if (!getFlag(4)) {
                return -1;
            }
        } else {
            long delta = this.timeUs - ((PrioritizedItem) obj).timeUs;
            // Equal times fall back to sequence; for example, timeUs 10 against 10 with sequence 3
            // against 5 gives delta -2 and so -1.
            if (delta == 0) {
                delta = this.sequence - ((PrioritizedItem) obj).sequence;
                if (delta == 0) {
                    return 0;
                }
            }
            if (delta <= 0) {
                return -1;
            }
        }
        return 1;
    }

    public PrioritizedItem(int mode) {
        super(mode);
    }
}
