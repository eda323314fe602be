/*
 * Plain mutable holder of an untyped list and two long counters, starting empty and zero.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBuffer {
    public final ArrayList pendingCounts = new ArrayList();
    public long pendingBytes;
    public long pendingCount;
}
